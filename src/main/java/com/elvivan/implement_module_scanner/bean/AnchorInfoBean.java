/*
 * Groups an ARCore anchor with a text string and a numeric length value.
 */
package com.elvivan.implement_module_scanner.bean;

import com.google.ar.core.Anchor;

public class AnchorInfoBean {
    public String dataText;
    public Anchor anchor;
    public double length;
}
