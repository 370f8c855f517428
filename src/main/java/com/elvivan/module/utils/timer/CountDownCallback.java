/*
 * Adapts the timer's tick listener with empty default callbacks, so an implementer can override
 * just the events it handles and ignore the rest.
 */
package com.elvivan.module.utils.timer;

public interface CountDownCallback extends CountDownTimer.TickListener {


    @Override
    default void onStart(long millisUntilFinished) {

    }

    @Override
    default void onStop(long millisUntilFinished) {

    }

    @Override
    default void onResume(long millisUntilFinished) {

    }

    @Override
    default void onTick(long millisUntilFinished) {

    }

    @Override
    default void onPause(long millisUntilFinished) {

    }

    @Override
    default void onFinish() {

    }

}
