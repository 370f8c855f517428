/*
 * Factory that builds a PresenterContract from a given AdListener.
 */
package presenter

import ad.AdListener

interface PresenterFactory {
    fun createPresenter(adListener: AdListener): PresenterContract
}
