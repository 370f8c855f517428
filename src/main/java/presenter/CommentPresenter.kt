package presenter

import app.auth.AuthCallbacks.AuthCallback
import app.servicecenter.ServiceCenterUtil
import constants.EventNames
import javax.inject.Inject
import mvpbase.BasePresenterImpl

/**
 * Presenter of the rating form: the stars and the comment are reported as the rating-form submit
 * event, then the page is told the submission is done.
 */
class CommentPresenter @Inject constructor() : BasePresenterImpl<AuthCallback>() {

    fun submitRating(content: String, rating: Int) {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            view.getMyContext(), EventNames.RATING_FORM_SUBMIT, mapOf("content" to content, "rating" to rating)
        )
        view.onResult()
    }
}
