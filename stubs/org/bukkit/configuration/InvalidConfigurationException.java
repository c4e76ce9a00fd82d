// Bukkit API stand-in: a configuration that isn't valid YAML.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(Throwable cause)
    {
        super(cause);
    }

}
