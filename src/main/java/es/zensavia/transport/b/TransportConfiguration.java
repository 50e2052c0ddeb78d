/*
 * Answers lookups from JVM system properties first and transport.properties on the classpath
 * second, since CompositeConfiguration searches its parts in the order they were added; a -D value
 * thus overrides the file.
 */
package es.zensavia.transport.b;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.SystemConfiguration;

/**
 * Настройки транспортного терминала: системные свойства (-Dkey=value), затем transport.properties.
 */
public class TransportConfiguration extends CompositeConfiguration {

    private static final TransportConfiguration INSTANCE = new TransportConfiguration();

    private TransportConfiguration() {
        addConfiguration(new SystemConfiguration());
        try {
            addConfiguration(new PropertiesConfiguration(TransportConfiguration.class.getResource("/transport.properties")));
        } catch (ConfigurationException ex) {
            // A failure to load the file is rethrown unchecked while the singleton is initialized.
            throw new IllegalStateException(ex);
        }
    }

    public static TransportConfiguration getInstance() {
        return INSTANCE;
    }
}
