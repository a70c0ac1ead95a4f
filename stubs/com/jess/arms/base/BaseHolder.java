package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Stand-in for the MVPArms framework's BaseHolder: a ViewHolder that binds its views and
 * reports item clicks with the adapter position.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    protected void onRelease() {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View view) {
        if (mOnViewClickListener == null) {
            return;
        }
        // Clicks with no adapter position are dropped here; MVPArms' BaseHolder passes
        // getPosition() to the listener without that check.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            mOnViewClickListener.onViewClick(view, position);
        }
    }

    public void setOnItemClickListener(OnViewClickListener l) {
        mOnViewClickListener = l;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
