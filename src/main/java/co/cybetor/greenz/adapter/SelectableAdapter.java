package co.cybetor.greenz.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters whose rows can be selected; each subclass keeps its own
 * selection.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
