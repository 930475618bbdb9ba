/*
 * Row view for one CdpItem in a shift's list: it inflates its layout into itself, binds the name
 * text and a check image, and shows the check only while the row is selected. The adapter's click
 * handler reads and flips the selection flag here and copies it into its own map.
 */
package it.caldetec.easypos.ui.table_list.dialogs.shift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.CdpItem;

public class CdpItemView extends LinearLayout{

    @BindView(R.id.textview_cdp_name)
    TextView mCdpName;
    @BindView(R.id.imageview_cdp_selected)
    ImageView mCdpSelected;

    CdpItem mCdpItem;

    Boolean mSelected;

    /**
     * Both fields must be set before init, because init reads them to fill the views.
     */
    public CdpItemView(Context context, CdpItem cdpItem, Boolean selected) {
        super(context);
        mCdpItem = cdpItem;
        mSelected = selected;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_cdp_item, this);
        ButterKnife.bind(this);

        mCdpName.setText(mCdpItem.getNomeCdp());
        mCdpSelected.setVisibility(mSelected ? View.VISIBLE : View.GONE);
    }

    public void setSelected(Boolean selected) {
        mSelected = selected;
        mCdpSelected.setVisibility(mSelected ? View.VISIBLE : View.GONE);
    }

    public Boolean getSelected() {
        return mSelected;
    }
}
