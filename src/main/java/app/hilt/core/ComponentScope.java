package app.hilt.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import app.hilt.install.CompoundButtonBase;

@Target(ElementType.TYPE)
@CompoundButtonBase
public @interface ComponentScope {
}
