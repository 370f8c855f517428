/*
 * Lets the dependency graph inject fields into a YQBLoginActivity instance.
 */
package com.elvivan.lib_login.activity;

public interface YQBLoginActivity_GeneratedInjector {
  void injectYQBLoginActivity(YQBLoginActivity yQBLoginActivity);
}
