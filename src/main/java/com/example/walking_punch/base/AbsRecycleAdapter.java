/*
 * A generic RecyclerView adapter that picks each row's layout from the runtime class of its item
 * and leaves the binding of views to the subclass through convert. Each Type links a layout id to
 * a data class, and getItemViewType returns that layout id as the view type. onCreateViewHolder
 * then passes it to generateViewHolder, which subclasses can override. The item list is one shared
 * field: getItemCount, getItemViewType and onBindViewHolder read it, and the add, update and set
 * methods change it and then refresh the whole list.
 */
package com.example.walking_punch.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的RecycleView的Adapter的封装
 */
public abstract class AbsRecycleAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Layout and class pairs, checked in array order. When two entries name the same class, the
     * first one wins.
     */
    protected Type[] mTypes;
    /**
     * May be null, which reads as an empty list. The constructor and setDates keep the caller's
     * list itself, so later changes to that list show up here.
     */
    protected List mDates;
    private OnItemClickListener onItemClickListener;

    /**
     * 用于生成ViewHolder
     */
    protected ViewHolder generateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.get(parent, viewType);
    }

    public AbsRecycleAdapter(Type... types) {
        this.mTypes = types;
    }

    public AbsRecycleAdapter(List dates, Type... types) {
        this.mTypes = types;
        this.mDates = dates;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = generateViewHolder(parent, viewType);
        // The listener field is read at click time, so a listener set after the holders were
        // created still gets clicks.
        viewHolder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        setViewHolder(viewHolder);
        return viewHolder;
    }

    public void setViewHolder(ViewHolder viewHolder) {

    }

    @Override
    public int getItemViewType(int position) {
        if (null == mTypes) {
            return super.getItemViewType(position);
        } else {
            // Classes are compared with ==, so only the exact runtime class matches and a subclass
            // of a registered class does not. For example, with Type(R.layout.a, String.class), a
            // String item gets view type R.layout.a.
            for (Type type : mTypes) {
                if (type != null && mDates.get(position) != null && type.clazz == mDates.get(position).getClass()) {
                    return type.layoutId;
                }
            }
        }
        // A null item or an unmatched class falls back to the default view type of
        // RecyclerView.Adapter, which is 0.
        return super.getItemViewType(position);
    }

    /**
     * ViewHolder控件的赋值操作需要集成后,重写该方法，来写ViewHolder的赋值逻辑
     *
     * @param holder viewHolder
     * @param item   需要赋值的数据对象
     */
    public abstract void convert(ViewHolder holder, Object item);

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter position is stored on the holder before convert runs, so the subclass can
        // read it while binding.
        holder.setRealPosition(position);
        convert(holder, mDates == null ? null : mDates.get(position));
    }

    @Override
    public int getItemCount() {
        return mDates == null ? 0 : mDates.size();
    }

    public List getData() {
        return mDates;
    }

    public boolean hasData() {
        return mDates != null && mDates.size() > 0;
    }

    /**
     * Appends to the current list, creating one if needed. A null argument makes addAll throw.
     */
    public void addData(List mDates) {
        if (this.mDates == null)
            this.mDates = new ArrayList<>();
        this.mDates.addAll(mDates);
        notifyDataSetChanged();
    }

    public void updateData(List mDates) {
        if (this.mDates == null)
            this.mDates = new ArrayList<>();
        // Clears and refills the existing list object rather than swapping in a new one.
        this.mDates.clear();
        this.mDates.addAll(mDates);
        notifyDataSetChanged();
    }

    /**
     * When clear is true the contents are replaced, otherwise the items are appended.
     */
    public void setData(List mDates, boolean clear) {
        if (clear)
            updateData(mDates);
        else
            addData(mDates);
    }

    /**
     * Swaps in the caller's list by reference with no copy. A null list shows zero rows.
     */
    public void setDates(List mDates) {
        this.mDates = mDates;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //RecycleView集成的所有布局类型
    public static class Type {
        int layoutId;
        Class clazz;

        public Type(int layoutId, Class clazz) {
            this.layoutId = layoutId;
            this.clazz = clazz;
        }
    }
}
