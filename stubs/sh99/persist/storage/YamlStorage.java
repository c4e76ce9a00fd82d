// Persist library replacement: a storage kept in the YAML file of its resource.
package sh99.persist.storage;

import java.io.File;
import java.io.IOException;

import sh99.persist.resource.Resource;

public abstract class YamlStorage {

    private Resource resource;

    public YamlStorage(Resource resource)
    {
        this.resource = resource;
    }

    protected File getResourceFile() throws IOException
    {
        File file = new File(this.resource.path());

        // Loading fails on a missing file, so the first use creates it empty
        file.getParentFile().mkdirs();
        file.createNewFile();

        return file;
    }

}
