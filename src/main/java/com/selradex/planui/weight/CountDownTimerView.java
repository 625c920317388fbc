/*
 * A five-cell mm:ss timer display built on a data-binding layout, with four digit cells and one
 * separator cell. The constructor inflates the layout, reads six styled attributes over fixed
 * defaults, then applies colour, pixel text size, an optional background and a fixed size to the
 * digit cells. Callers then push the current time as characters through setTimeList, and the
 * public setters can restyle the cells again.
 */
package com.selradex.planui.weight;

import app.ui.plan.binding.StatisticsBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.almighty.expert.R;

import java.util.List;

/**
 * 数字计时器容器控件
 * 计时时间： mm:ss
 */
public final class CountDownTimerView extends FrameLayout {

    public final StatisticsBinding binding;
    public float textSize;
    public float itemWidth;
    public float itemHeight;
    public int textColor;
    public int separatorColor;
    public Drawable background;
    public CountDownTimerView(@NonNull Context context) {
        this(context, null, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation comes first because every styling step below writes through binding;
        // attachToRoot true makes the layout a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.f6e, this, true);

        // 定义默认属性值
        textSize = 36;
        itemWidth = 36;
        itemHeight = 54;
        textColor = Color.WHITE;
        separatorColor = Color.BLACK;

        // 读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.cif, R.attr.x8g, R.attr.f5f, R.attr.a8z, R.attr.nxp, R.attr.kqu});
        // Indexes refer to positions in the attribute array above, so reordering that array
        // changes which attribute feeds which field; getDimension returns pixels, so the fallbacks
        // 36 and 54 are raw pixels.
        textSize = typedArray.getDimension(4, textSize);
        textColor = typedArray.getColor(5, textColor);
        separatorColor = typedArray.getColor(3, separatorColor);
        background = typedArray.getDrawable(2);
        itemHeight = typedArray.getDimension(0, itemHeight);
        itemWidth = typedArray.getDimension(1, itemWidth);

        // 设置文字颜色
        binding.min1.setTextColor(textColor);
        binding.min2.setTextColor(textColor);
        // The separator cell gets separatorColor and, unlike the four digit cells, no background
        // and no fixed size.
        binding.totalText.setTextColor(separatorColor);
        binding.sec1.setTextColor(textColor);
        binding.sec2.setTextColor(textColor);
        // 设置文字大小
        setTextSize(textSize);
        // 设置文字背景
        setTextBg(background);
        // 调整大小
        resizeView(binding.min1, itemWidth, itemHeight);
        resizeView(binding.min2, itemWidth, itemHeight);
        resizeView(binding.sec1, itemWidth, itemHeight);
        resizeView(binding.sec2, itemWidth, itemHeight);

        typedArray.recycle();
    }

    // 调整视图大小
    public final void resizeView(View view, float width, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates toward zero, so a 36.8px dimension becomes 36px.
        layoutParams.height = (int) height;
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    public final void setTextBg(Drawable drawable) {
        // A null drawable, as when the background attribute is absent, leaves the backgrounds from
        // the layout untouched.
        if (null != drawable) {
            binding.min1.setBackground(drawable);
            binding.min2.setBackground(drawable);
            binding.sec1.setBackground(drawable);
            binding.sec2.setBackground(drawable);
        }
    }

    public final void setTextSize(float size) {
        // Sizes are read as pixels, matching the getDimension values the constructor passes in.
        binding.min1.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.min2.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.sec1.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.sec2.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public final void setTimeList(@NonNull List<Character> time) {
        // Index 0-1 are minute digits, 2 the separator, 3-4 second digits; for "05:30" the list
        // '0','5',':','3','0' fills the cells in that order. Shorter lists change nothing and
        // extra entries are ignored.
        if(time.size() >= 5) {
            binding.min1.setText(String.valueOf(time.get(0).charValue()));
            binding.min2.setText(String.valueOf(time.get(1).charValue()));
            binding.totalText.setText(String.valueOf(time.get(2).charValue()));
            binding.sec1.setText(String.valueOf(time.get(3).charValue()));
            binding.sec2.setText(String.valueOf(time.get(4).charValue()));
        }
    }
}
