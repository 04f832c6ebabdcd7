package com.galnozo.soullink.custom.dialogs.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnozo.soullink.R;
import com.galnozo.soullink.databinding.ShowcaseContentBinding;

/**
 * The card of one tutorial step (showcase_content): the step count, a title, a description, a
 * cross that skips the tutorial and a button that goes on. Built with chained setters, then
 * inflated by the MaterialShowcaseView that shows it.
 */
public class ShowcaseTooltip {
    private final Context context;
    private int corner = 0;
    private int textColor = Color.BLACK;
    private int titleText = 0;
    private int dismissText = 0;
    private int contentText = 0;
    private int distanceWithView = 0;
    private ShowcaseContentBinding binding;

    private ShowcaseTooltip(Context context) {
        this.context = context;
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    /** Corner radius of the card, in pixels. */
    public ShowcaseTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ShowcaseTooltip setTitleText(int titleText) {
        this.titleText = titleText;
        return this;
    }

    public ShowcaseTooltip setDismissText(int dismissText) {
        this.dismissText = dismissText;
        return this;
    }

    public ShowcaseTooltip setContentText(int contentText) {
        this.contentText = contentText;
        return this;
    }

    /** Gap between the target and the card, in dp. */
    public ShowcaseTooltip distanceWithView(int distanceWithView) {
        this.distanceWithView = distanceWithView;
        return this;
    }

    public int getDistanceWithView() {
        return distanceWithView;
    }

    ShowcaseContentBinding inflate(ViewGroup parent, OnNextPressListener onNext, OnCrossPressListener onCross) {
        binding = ShowcaseContentBinding.inflate(LayoutInflater.from(context), parent, false);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(corner);
        binding.contentBox.setBackground(background);
        binding.textViewTitle.setTextColor(textColor);
        binding.textViewDescription.setTextColor(textColor);
        binding.textViewSteps.setTextColor(textColor);
        if (titleText != 0) binding.textViewTitle.setText(titleText);
        if (contentText != 0) binding.textViewDescription.setText(contentText);
        if (dismissText != 0) binding.buttonNext.setText(dismissText);
        binding.imageViewCross.setImageResource(R.drawable.icon_create_cross_black);
        binding.buttonNext.setOnClickListener(v -> onNext.onPress());
        binding.imageViewCross.setOnClickListener(v -> onCross.onPress());
        return binding;
    }

    /** Shows "current/total" on the card; current counts from 1. */
    void setSteps(int current, int total) {
        if (binding != null) {
            binding.textViewSteps.setText(current + "/" + total);
        }
    }
}
