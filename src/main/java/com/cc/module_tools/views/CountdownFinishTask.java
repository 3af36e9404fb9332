/*
 * Runnable posted on countdown completion; it calls the listener that is set on the bar when it
 * runs.
 */
package com.cc.module_tools.views;

class CountdownFinishTask implements Runnable{
    final CountDownProgressBar bar;

    CountdownFinishTask(CountDownProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        CountDownProgressBar.getFinishListener(bar)
                .onFinish();
    }
}
