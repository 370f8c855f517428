/*
 * Groups the MVP contracts for one screen: ItemCallback is the presenter bound to a BaseCallback
 * view and offers eleven action hooks that take no arguments, while BaseCallback adds nothing
 * beyond IBaseView.
 */
package com.elvivan.implement_module_scanner.ui

import mvpbase.BasePresenter
import mvpbase.IBaseView

class UiCallbacks {

    /**
     * Presenter 接口，绑定 [BaseCallback] 视图
     */
    interface ItemCallback : BasePresenter<BaseCallback> {

        fun onActionOne()

        fun onActionTwo()

        fun onActionThree()

        fun onActionFour()

        fun onActionFive()

        fun onActionSix()

        fun onActionSeven()

        fun onActionEight()

        fun onActionNine()


        fun onActionTen()

        fun onActionEleven()
    }

    /**
     * 视图接口
     */
    interface BaseCallback : IBaseView{



    }

}
