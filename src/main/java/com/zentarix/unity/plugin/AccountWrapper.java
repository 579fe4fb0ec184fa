/*
 * Holds one account's name and type in two mutable fields, each null until its setter is called.
 */
package com.zentarix.unity.plugin;

public class AccountWrapper {
    private String email = null;
    private String type = null;

    public String getEmail() {
        return email;
    }

    /**
     * Stores the value as given, with no check that it is an email address.
     */
    public void setEmail(String name) {
        email = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }    
}
