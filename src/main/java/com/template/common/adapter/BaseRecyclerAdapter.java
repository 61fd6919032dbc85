/*
 * The base for lists with one row layout. Subclasses supply the layout and bind one position,
 * while this class owns the item list, inflates rows into BaseRecyclerHolder and sends row taps to
 * a single listener. updateData swaps in a copy of the given list and addData appends to it; both
 * redraw the whole list.
 */
package com.template.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** One layout per row; subclasses bind mDatas[position] into the holder. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context mContext;
    /**
     * This is always an ArrayList, whether it is the initial one or a copy made by updateData, so
     * addData can append to it.
     */
    protected List<T> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract int getItemLayoutId();

    public abstract void onBindView(BaseRecyclerHolder holder, int position);

    public List<T> getDatas() {
        return mDatas;
    }

    public void updateData(List<T> list) {
        // Copies the list so that later changes the caller makes to its own list cannot alter the
        // rows without a notify.
        mDatas = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout's own size attributes are used.
        return new BaseRecyclerHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after items move. It can be RecyclerView.NO_POSITION, -1, for a row being removed. The
        // listener is also looked up at tap time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
