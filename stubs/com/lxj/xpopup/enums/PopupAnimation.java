// Stand-in for XPopup (not served here): the popup animation kinds the code names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop, NoAnimation
}
