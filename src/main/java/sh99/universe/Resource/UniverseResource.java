/*
 * Points the persistence library at the world list file: a folder named data gives
 * data/persist/universe.yml.
 */
package sh99.universe.Resource;

import sh99.persist.resource.Resource;

public class UniverseResource implements Resource {

    private String persistencePath;

    public UniverseResource(String persistencePath)
    {
        this.persistencePath = persistencePath;
    }

    @Override
    public String path()
    {
        return this.persistencePath + "/persist/universe.yml";
    }

}
