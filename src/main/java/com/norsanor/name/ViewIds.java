package com.norsanor.name;

/**
 * Ids of the views that FeedbackActivity (activity_feedback) and TestFragment (activity_mine) look
 * up by hand instead of binding them with ButterKnife.
 */
public final class ViewIds {

    // activity_feedback
    public static final int backButton = R.id.backButton;
    public static final int submitButton = R.id.submitButton;
    public static final int feedbackInput = R.id.feedbackInput;

    // activity_mine
    public static final int feedback = R.id.feedback;
    public static final int privacy = R.id.privacy;
    public static final int policy = R.id.policy;

    private ViewIds() {
    }
}
