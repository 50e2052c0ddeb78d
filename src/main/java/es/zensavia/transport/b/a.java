package es.zensavia.transport.b;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.SystemConfiguration;

/**
 * Настройки транспортного терминала: системные свойства (-Dkey=value), затем transport.properties.
 */
public class a extends CompositeConfiguration {

    private static final a INSTANCE = new a();

    private a() {
        addConfiguration(new SystemConfiguration());
        try {
            addConfiguration(new PropertiesConfiguration(a.class.getResource("/transport.properties")));
        } catch (ConfigurationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static a b() {
        return INSTANCE;
    }

    public boolean a(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public long a(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public String a(String key) {
        return getString(key);
    }

    public boolean b(String key) {
        return containsKey(key);
    }
}
