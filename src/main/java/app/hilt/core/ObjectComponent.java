package app.hilt.core;

/**
 * 对 Object 组件的约定
 */
public interface ObjectComponent extends GeneratedComponent<Object>{
	/**
	 * This sits beside the inherited generatedComponent; both methods return Object.
	 */
	public Object componentObject();
}
