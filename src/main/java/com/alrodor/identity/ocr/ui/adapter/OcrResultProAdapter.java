/*
 * Shows a list of key/value items as editable rows and collects the edited values back. Each row
 * has a title view and a text field. The list passed to the constructor is both the display source
 * and the edit target. Each text change writes into the item at the holder's current position, so
 * getDataList reads whatever the user last typed. setEditEnable switches editing for all rows by
 * rebinding them.
 */
package com.alrodor.identity.ocr.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrodor.identity.ocr.R;
import com.alrodor.identity.ocr.widget.OcrContentTitleView;
import com.alrodor.identity.ocr.widget.OcrEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OcrResultProAdapter extends RecyclerView.Adapter<OcrResultProAdapter.MViewHolder> {



    private List<ItemBean> dataList;
    /**
     * Defaults to true, so rows are editable until setEditEnable(false) is called.
     */
    private boolean editEnable = true;

    public OcrResultProAdapter(List<ItemBean> dataList) {
        this.dataList = dataList;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
        // A full rebind is needed because the enabled state is applied only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_id_card_pro_item, parent, false);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder mViewHolder, int position) {
        mViewHolder.identity_ocr_result_page_id_value.setEnabled(editEnable);
        mViewHolder.identity_ocr_result_page_id_value.setText(dataList.get(position).value);
        mViewHolder.identity_ocr_title_view.setText(dataList.get(position).key);

        // Write edits back into the item at the holder's current position; a reused holder first
        // drops the watcher from its last bind, so only one runs per keystroke
        mViewHolder.identity_ocr_result_page_id_value.removeTextChangedListener(mViewHolder.textWatcher);
        mViewHolder.textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the edit happens rather than taken from the bind
                // argument, since a recycled or moved holder may show another item by then. A
                // holder that no longer has a position reports a negative value, which the range
                // check skips.
                int adapterPosition = mViewHolder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < dataList.size()) {
                    dataList.get(adapterPosition).value = s.toString();
                }
            }
        };
        mViewHolder.identity_ocr_result_page_id_value.addTextChangedListener(mViewHolder.textWatcher);

    }

    /**
     * Builds a new map keyed by item key. If two items share a key, the later one in list order
     * wins: for keys A, B, A only the second A's value is kept.
     */
    public Map<String, Object> getDataList() {
        Map<String, Object> map = new HashMap<>();

        for (ItemBean data : dataList) {
            map.put(data.key, data.value);
        }

        return map;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MViewHolder extends RecyclerView.ViewHolder {
        OcrContentTitleView identity_ocr_title_view;
        OcrEditText identity_ocr_result_page_id_value;
        TextWatcher textWatcher;


        public MViewHolder(@NonNull View itemView) {
            super(itemView);
            identity_ocr_title_view = itemView.findViewById(R.id.identity_ocr_title_view);
            identity_ocr_result_page_id_value = itemView.findViewById(R.id.identity_ocr_result_page_id_value);

        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
