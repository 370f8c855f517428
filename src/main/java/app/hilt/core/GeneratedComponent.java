/*
 * Single-method contract returning a component of type T; ObjectComponent and
 * ComponentManagerHolder extend it.
 */
package app.hilt.core;

/**
 * 约定一个基础组件类型
 */
public interface GeneratedComponent<T> {
	T generatedComponent();
}
