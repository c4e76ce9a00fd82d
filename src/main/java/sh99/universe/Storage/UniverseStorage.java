/*
 * Keeps the list of known world names under the worlds key of the YAML file supplied by the
 * resource. Each call reloads the file from disk, so the command, tab completer and startup code
 * see each other's additions without sharing an in-memory list.
 */
package sh99.universe.Storage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

import sh99.persist.resource.Resource;
import sh99.persist.storage.YamlStorage;

public class UniverseStorage extends YamlStorage {

    public UniverseStorage(Resource resource)
    {
        super(resource);
    }

    public void add(World world) throws IOException, InvalidConfigurationException
    {
        List<String> worldIds = this.getPersistedWorlds();
        // A duplicate name returns without rewriting the file.
        if (worldIds.contains(world.getName())) {
            return;
        }

        worldIds.add(world.getName());

        File file                       = this.getResourceFile();
        YamlConfiguration storage        = new YamlConfiguration();
        // The file is loaded again before saving, so any other keys in it are kept, since only
        // worlds is replaced.
        storage.load(file);

        storage.set("worlds", worldIds);
        storage.save(file);
    }

    public List<String> getPersistedWorlds() throws IOException, InvalidConfigurationException
    {
        File file                       = this.getResourceFile();
        YamlConfiguration storage        = new YamlConfiguration();
        storage.load(file);

        List<String> worldIds = new ArrayList<String>();
        // An absent key yields an empty, modifiable list that add can append to.
        if (null != storage.get("worlds")) {
            worldIds = (List<String>) storage.get("worlds");
        }

        return worldIds;
    }

}
