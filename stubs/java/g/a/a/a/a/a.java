/*
 * Stand-in for BRVAH 3's BaseQuickAdapter (not served), under the short names the adapters call:
 * g = convert, K = setOnItemClickListener, u = getItem, G = setList; one layout for every item.
 */
package g.a.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.c.d_2;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private List<T> data;
    private d_2 onItemClickListener;
    private Context context;

    public a(int layoutResId) {
        this(layoutResId, null);
    }

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void g(VH holder, T item);

    public Context getContext() {
        return context;
    }

    public T u(int position) {
        return data.get(position);
    }

    public void G(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void K(d_2 listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.a(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        g(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
