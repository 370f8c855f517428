/*
 * Final subclass that adds no members to PopupAnimatorBase and cannot be extended.
 */
package app.support;

public final class DefaultPopupAnimator extends PopupAnimatorBase {
}
