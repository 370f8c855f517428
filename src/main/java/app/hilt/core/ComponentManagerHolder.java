/*
 * Combines GeneratedComponent<Object> with access to a further GeneratedComponent acting as
 * manager.
 */
package app.hilt.core;

/**
 * 组件管理人
 */
public interface ComponentManagerHolder extends GeneratedComponent<Object>{

	public GeneratedComponent<?> componentManager();
}
