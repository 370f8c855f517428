/*
 * An interface with a single method that receives the CSCustomUserCommentActivity instance to
 * fill.
 */
package hiltinject;

import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity;

public interface CSCustomUserCommentActivityInjector {
  void injectCSCustomUserCommentActivity(CSCustomUserCommentActivity cSCustomUserCommentActivity);
}
