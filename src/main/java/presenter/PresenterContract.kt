/*
 * Presenter contract extending BaseContract that exposes its AdListener as contentView.
 */
package presenter

import ad.AdListener
import base.BaseContract

interface PresenterContract : BaseContract {
    val contentView: AdListener
}
