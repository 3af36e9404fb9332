/*
 * Pairs a feedback view model with its layout binding through the engine activity base.
 */
package com.brinevo.common.ui;

import com.cc.module_frame.base.EngineActivity;
import com.brinevo.common.databinding.ActivityFeedbackBinding;
import com.brinevo.common.vm.FeedBackVM;

public final class FeedbackActivity extends EngineActivity<FeedBackVM, ActivityFeedbackBinding> {
}
