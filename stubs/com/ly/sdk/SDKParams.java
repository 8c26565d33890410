/*
 * Stand-in for the LY aggregation SDK's SDKParams: the channel settings read
 * from developer_config.properties.
 */
package com.ly.sdk;

import java.util.Properties;

public class SDKParams {

    private final Properties props;

    public SDKParams(Properties props) {
        this.props = props;
    }

    public String getString(String key) {
        return props.getProperty(key);
    }
}
