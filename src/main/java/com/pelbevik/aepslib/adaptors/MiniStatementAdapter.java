/*
 * Binds each Ministatement of the list to one inflated ministatement_row by copying its four
 * strings into four TextViews. The ViewHolder finds those views once per row. The list is kept by
 * reference, not copied, so a caller that changes it must notify the adapter itself.
 */
package com.pelbevik.aepslib.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.aepslib.R;
import com.pelbevik.aepslib.model.ministatement.Ministatement;

import java.util.List;

/** The rows of a mini statement: date, narration, Dr/Cr and amount. A null list shows no rows. */
public class MiniStatementAdapter extends RecyclerView.Adapter<MiniStatementAdapter.ViewHolder> {

    private final Context context;
    private final List<Ministatement> ministatements;

    public MiniStatementAdapter(Context context, List<Ministatement> ministatements) {
        this.context = context;
        this.ministatements = ministatements;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's root layout params apply,
        // while RecyclerView itself adds the row to the list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ministatement_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so the list is non-null here
        // and the index is in range.
        Ministatement ministatement = ministatements.get(position);
        holder.tvDate.setText(ministatement.getDate());
        holder.tvNarration.setText(ministatement.getNarration());
        holder.tvTxnType.setText(ministatement.getTxnType());
        holder.tvAmount.setText(ministatement.getAmount());
    }

    @Override
    public int getItemCount() {
        // Treating a null list as zero rows means onBindViewHolder is never called for a null
        // list.
        return ministatements == null ? 0 : ministatements.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvNarration;
        final TextView tvTxnType;
        final TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, and the holder is reused as rows scroll, so binding
            // only sets text.
            tvDate = itemView.findViewById(R.id.tvDate);
            tvNarration = itemView.findViewById(R.id.tvNarration);
            tvTxnType = itemView.findViewById(R.id.tvTxnType);
            tvAmount = itemView.findViewById(R.id.tvAmount);
        }
    }
}
