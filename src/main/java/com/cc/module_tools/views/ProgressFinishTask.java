package com.cc.module_tools.views;

/**
 * Runnable posted when setProgress reaches full; it calls the bar's listener at run time.
 */
class ProgressFinishTask implements Runnable{
    final CountDownProgressBar bar;

    ProgressFinishTask(CountDownProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        CountDownProgressBar.getFinishListener(bar).onFinish();
    }
}
