// Stand-in for Sceneform's Material (Sceneform is not served here): named material parameters, not rendered.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    final Map<String, Object> parameters = new HashMap<>();

    public void setFloat3(String name, Color color) { parameters.put(name, color); }
}
