// Bukkit API stand-in: the top-level keys of a YAML file, handed on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

    private Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void load(File file) throws IOException, InvalidConfigurationException
    {
        String text = Files.readString(file.toPath());
        try {
            Map<String, Object> loaded = new Yaml().load(text);
            this.values = null == loaded ? new LinkedHashMap<String, Object>() : loaded;
        } catch (YAMLException | ClassCastException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    /**
     * Only a top-level key is found here, while Bukkit follows the dots in a path into nested
     * sections.
     */
    public Object get(String path)
    {
        return this.values.get(path);
    }

    public void set(String path, Object value)
    {
        this.values.put(path, value);
    }

    public void save(File file) throws IOException
    {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(this.values));
    }

}
