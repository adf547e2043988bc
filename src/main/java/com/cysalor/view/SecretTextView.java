/*
 * Fades text in character by character. Each character gets its own color span and a random
 * offset, and applyProgress sets every span's alpha from that offset plus a progress value between
 * 0 and 2. A ValueAnimator drives the progress over duration milliseconds once startReveal runs,
 * and every setText rebuilds the spans.
 */
package com.cysalor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.style.TextColorSpan;

public class SecretTextView extends TextView {

    public SpannableString spannableText;
    public String text;
    public TextColorSpan[] spans;
    /**
     * Each offset lies in [-1, 0), so a character starts to appear once progress passes -offset
     * and is fully shown once progress reaches 1 - offset.
     */
    public double[] offsets;
    public boolean isUpdating = false;

    public ValueAnimator animator;
    public boolean isVisible;

    public int duration = 2500;

    public final void initSpans(){
        // applyProgress calls setText, which comes back here; returning early keeps the spans just
        // built.
        if (isUpdating)
            return;

        text = getText().toString();
        spannableText = new SpannableString(text);
        spans = new TextColorSpan[text.length()];

        for (int i = 0; i < text.length(); i++){
            TextColorSpan span = new TextColorSpan();
            spannableText.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans[i] = span;
        }

        offsets = new double[text.length()];
        for (int i = 0; i < offsets.length; i++) offsets[i] = Math.random() - 1.0;

        // Shows new text at the current state at once: 2.0 makes every character opaque and 0.0
        // makes it transparent.
        applyProgress(isVisible ? 2.0 : 0.0);
    }

    public final void applyProgress(double progress) {
        isUpdating = true;

        // Convert TextView's textColor to R / G / B 0-255
        int currentTextColor = getCurrentTextColor();

        for (int i = 0; i < text.length(); i++) {

            double start = offsets[i];
            double current = start + progress;
            // Clamped to [0, 1]. For example, with offset -0.4 and progress 0.7, current is 0.3
            // and alpha is (int)(0.3 * 255) = 76.
            current = Math.min(Math.max(current, 0.0), 1.0);

            spans[i].color = Color.argb((int)(current * 255), Color.red(currentTextColor), Color.green(currentTextColor), Color.blue(currentTextColor));
        }

        setText(spannableText);
        isUpdating = false;
    }

    public SecretTextView(Context context) {
        super(context);
        initAnimator();
    }

    public SecretTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public final void initAnimator() {

        isVisible = false;

        // The range ends at 2 so that every character, whose offset is at least -1, ends fully
        // opaque.
        animator = ValueAnimator.ofFloat(0, 2);
        animator.addUpdateListener(updateListener);
        animator.setDuration(duration);

    }

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator value) {
            Float progress = (Float) value.getAnimatedValue();
            // When isVisible is false, progress runs backwards as 2 - progress, so the text fades
            // out instead.
            applyProgress(isVisible ? progress : 2.0f - progress);

        }
    };

    public void startReveal(){
        isVisible = true;
        animator.start();
    }

    public boolean getIsVisible(){

        return isVisible;
    }

    public void setDuration(int duration){

        this.duration = duration;
        animator.setDuration(duration);
    }

    public void setIsVisible(boolean isVisible){

        this.isVisible = isVisible;
        applyProgress(isVisible ? 2.0f : 0.0f);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        initSpans();
    }

    public void setText(String text) {
        super.setText(text);
        initSpans();
    }

}
