/*
 * Drives two dropdown lists, one of brands and one of the chosen brand's models, each in its own
 * PopupWindow anchored under a TextView that shows the current choice. The constructor builds both
 * windows with empty adapters. setBrandModel then fills the brand list and picks the first brand
 * and model by name. BrandItem and ModelItem rows call back into brandSelected and modelSelected,
 * which update the labels and close the window. Picking a new brand clears the model, reloads the
 * model list through setModelData and selects that brand's first model. The selected positions are
 * kept so each list scrolls to its choice when shown.
 */
package com.baidu.bcpoem.core.device.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.basic.bean.BrandModelBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.BrandItem;
import com.baidu.bcpoem.core.device.adapter.ModelItem;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;

import java.util.ArrayList;
import java.util.List;

public class PadBrandModelPopupWindow implements BrandItem.ItemCallback, ModelItem.ItemCallback {
    private TextView tvBrand;
    private TextView tvModel;
    private Context context;
    private BrandModelBean selectBrand;
    private BrandModelBean.ModelBean selectModel;
    private PopupWindow brandWindow;
    private RecyclerView rvBrand;
    private BaseRvAdapter<BrandModelBean> brandAdapter;
    private PopupWindow modelWindow;
    private RecyclerView rvModel;
    private BaseRvAdapter<BrandModelBean.ModelBean> modelAdapter;

    /**
     * Adapter positions of the current model and brand, -1 when nothing is selected. They are used
     * only to scroll a list when its window opens.
     */
    private int modelPoc = -1;
    private int brandPoc = -1;

    public PadBrandModelPopupWindow(Context context, TextView tvBrand, TextView tvModel) {
        this.context = context;
        this.tvBrand = tvBrand;
        this.tvModel = tvModel;
        initBrandPopupWindow();
        initModelPopupWindow();

    }

    /**
     * The window is 150 x 108 dp. Outside touchable plus a background drawable lets a tap outside
     * dismiss it, and setFocusable(true) overrides the false passed to the constructor. The list
     * stays empty until setBrandModel.
     */
    private void initBrandPopupWindow() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.device_popu_brand_model_spinner, null);
        brandWindow = new PopupWindow(inflate, DpToPxUtil.dip2px(context, 150), DpToPxUtil.dip2px(context, 108), false);
        brandWindow.setTouchable(true);
        brandWindow.setOutsideTouchable(true);
        brandWindow.setFocusable(true);
        brandWindow.setBackgroundDrawable(new ColorDrawable());
        brandWindow.setAnimationStyle(R.style.basic_anim_popup_window_fade);

        rvBrand = (RecyclerView) inflate.findViewById(R.id.rv_list);
        rvBrand.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setBrandData(rvBrand, null);
    }

    /**
     * Same setup as the brand window, with the layout inflated separately so each window has its
     * own RecyclerView.
     */
    private void initModelPopupWindow() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.device_popu_brand_model_spinner, null);
        modelWindow = new PopupWindow(inflate, DpToPxUtil.dip2px(context, 150), DpToPxUtil.dip2px(context, 108), false);
        modelWindow.setTouchable(true);
        modelWindow.setOutsideTouchable(true);
        modelWindow.setFocusable(true);
        modelWindow.setBackgroundDrawable(new ColorDrawable());
        modelWindow.setAnimationStyle(R.style.basic_anim_popup_window_fade);

        rvModel = (RecyclerView) inflate.findViewById(R.id.rv_list);
        rvModel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setModelData(rvModel, null);
    }

    /**
     * Builds a new adapter on each call; every row is a BrandItem that calls back into this
     * object.
     */
    private void setBrandData(RecyclerView recyclerView, List<BrandModelBean> data) {
        brandAdapter = new BaseRvAdapter<BrandModelBean>(data) {
            @Override
            public AdapterItem<BrandModelBean> onCreateItem(int viewType) {
                return new BrandItem(PadBrandModelPopupWindow.this);
            }
        };
        recyclerView.setAdapter(brandAdapter);
    }

    private void setModelData(RecyclerView recyclerView, List<BrandModelBean.ModelBean> data) {
        modelAdapter = new BaseRvAdapter<BrandModelBean.ModelBean>(data) {
            @Override
            public AdapterItem<BrandModelBean.ModelBean> onCreateItem(int viewType) {
                return new ModelItem(PadBrandModelPopupWindow.this);
            }
        };
        recyclerView.setAdapter(modelAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void brandSelected(BrandModelBean brandModelBean, int poc) {
        brandPoc = poc;
        if (this.selectBrand == null || !TextUtils.equals(this.selectBrand.getBrand(), brandModelBean.getBrand())) {
            this.selectBrand = brandModelBean;
            selectModel = null;
            modelPoc = -1;
            // Through modelSelected this also updates the model label and dismisses the model
            // window.
            setModelData(selectBrand);
            if (brandAdapter != null) {
                brandAdapter.notifyDataSetChanged();
            }
        }
        if (tvBrand != null) {
            tvBrand.setText(selectBrand.getBrand());
        }
        if (brandWindow != null) {
            brandWindow.dismiss();
        }
    }

    /**
     * With no brand or the "随机" brand, it returns the first model of the brand at index 1 of the
     * brand list, if that brand has models; otherwise it returns selectModel. For example, brands
     * [随机, A, B] with A's models [a1, a2] give a1. With any other brand, a set model other than
     * "随机" is returned as is. The fallback below may still return null.
     */
    public BrandModelBean.ModelBean getDefaultSelectModel() {
        if (selectBrand == null || TextUtils.equals("随机", selectBrand.getBrand())) {
            if (brandAdapter != null && brandAdapter.getData() != null && brandAdapter.getData().size() > 1) {
                BrandModelBean brandModelBean = brandAdapter.getData().get(1);
                if (brandModelBean != null && brandModelBean.getModels() != null && brandModelBean.getModels().size() > 0) {
                    return brandModelBean.getModels().get(0);
                }
            }
            return selectModel;
        } else {
            if (selectModel == null || TextUtils.equals("随机", selectModel.getModel())) {
                // When the model list has at least two entries, index 1 is the first real model
                // after "随机".
                if (modelAdapter != null && modelAdapter.getData() != null && modelAdapter.getData().size() > 1) {
                    return modelAdapter.getData().get(1);
                }
                return selectModel;
            } else {
                return selectModel;
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void modelSelected(BrandModelBean.ModelBean modelBean, int poc) {
        // setModelData also calls this with the auto-picked model, so the label and position stay
        // in step even without a row tap.
        this.selectModel = modelBean;
        this.modelPoc = poc;
        if (tvModel != null) {
            tvModel.setText(modelBean.getModel());
        }
        if (modelWindow != null) {
            modelWindow.dismiss();
        }
        if (modelAdapter != null) {
            modelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Falls back to index 0 when a name is not found. For example, brands [P, Q, R] and brand "R"
     * give brandPoc 2, while an unknown brand gives P and 0. Null or empty data leaves the earlier
     * brand selection in place and shows an empty list. The model is then matched the same way
     * within the chosen brand's models.
     */
    public void setBrandModel(List<BrandModelBean> data, String brand, String model) {
        if (data != null && data.size() > 0) {
            brandPoc = 0;
            selectBrand = data.get(0);
            for (int i = 0; i < data.size(); i++) {
                BrandModelBean brandModelBean = data.get(i);
                if (TextUtils.equals(brandModelBean.getBrand(), brand)) {
                    selectBrand = brandModelBean;
                    brandPoc = i;
                    break;
                }
            }

        }
        if (data == null) {
            data = new ArrayList<>();
        }
        brandAdapter.setData(data);
        if (selectBrand != null && tvBrand != null) {
            tvBrand.setText(selectBrand.getBrand());
        }
        if (selectBrand != null && selectBrand.getModels() != null && selectBrand.getModels().size() > 0) {
            List<BrandModelBean.ModelBean> models = selectBrand.getModels();
            modelPoc = 0;
            selectModel = models.get(0);
            for (int i = 0; i < models.size(); i++) {
                BrandModelBean.ModelBean modelBean = models.get(i);
                if (TextUtils.equals(modelBean.getModel(), model)) {
                    selectModel = modelBean;
                    modelPoc = i;
                    break;
                }
            }

        }
        // Reloads the model list and, when selectModel is set, runs modelSelected to refresh the
        // model label.
        setModelData(selectBrand);
    }

    /**
     * Only one list is open at a time: opening brands closes models, and a second call while the
     * list is open does nothing. After showing, the list scrolls to the selected brand, if any.
     */
    public void showBrandWindow() {
        if (tvBrand == null) {
            return;
        }
        if (modelWindow.isShowing()) {
            modelWindow.dismiss();
        }
        if (brandWindow.isShowing()) {
            return;
        }
        brandWindow.showAsDropDown(tvBrand);
        if (rvBrand != null && brandPoc != -1) {
            rvBrand.scrollToPosition(brandPoc);
        }
    }

    public void showModelWindow() {
        if (tvModel == null) {
            return;
        }
        if (brandWindow.isShowing()) {
            brandWindow.dismiss();
        }
        if (modelWindow.isShowing()) {
            return;
        }
        modelWindow.showAsDropDown(tvModel);
        if (rvModel != null && modelPoc != -1) {
            rvModel.scrollToPosition(modelPoc);
        }
    }

    /**
     * A null brand or null model list becomes an empty list. selectModel is filled from the first
     * model only when it is null, so an existing choice is kept. modelSelected then also calls
     * dismiss on the model window.
     */
    private void setModelData(BrandModelBean brandModelBean) {
        List<BrandModelBean.ModelBean> modelBeans = null;
        if (brandModelBean != null) {
            modelBeans = brandModelBean.getModels();
        }
        if (modelBeans == null) {
            modelBeans = new ArrayList<>();
        }
        modelAdapter.setData(modelBeans);
        if (selectModel == null) {
            if (modelBeans != null && modelBeans.size() > 0) {
                selectModel = modelBeans.get(0);
                modelPoc = 0;
            }
        }
        if (selectModel != null) {
            modelSelected(selectModel, modelPoc);
        }
    }

    /**
     * Required by the row callback interfaces; null until a brand is chosen or loaded.
     */
    @Override
    public BrandModelBean getSelectBrand() {
        return selectBrand;
    }

    @Override
    public BrandModelBean.ModelBean getSelectModel() {
        return selectModel;
    }
}
