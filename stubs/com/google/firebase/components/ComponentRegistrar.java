/*
 * Stand-in for Firebase's ComponentRegistrar (com.google.firebase.components): a library's list of
 * the components it registers (ComponentInfo entries in this code base).
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
