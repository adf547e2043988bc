/*
 * Fills the root container field of a QuestionsActivity from a root view. QuestionsActivity uses
 * that container as the anchor for its back-press snackbar. unbind has an empty body.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class QuestionsActivity_ViewBinding implements Unbinder {
    public QuestionsActivity_ViewBinding(QuestionsActivity target, View source) {
        target.relativeLayoutQuestionsActivityContainer = Utils.a(source, R.id.relativeLayoutQuestionsActivityContainer, "field 'relativeLayoutQuestionsActivityContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
