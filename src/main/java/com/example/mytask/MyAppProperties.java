/*
 * Holds a message bound from the root-level property message, defaulting to cloud when that
 * property is absent.
 */
package com.example.mytask;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties
public class MyAppProperties {
    private String message = "cloud";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
