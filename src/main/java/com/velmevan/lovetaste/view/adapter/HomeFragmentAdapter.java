/*
 * Builds the home screen's outer list: exactly four fixed rows, and each row is a section holding
 * its own nested RecyclerView. Each row's holder constructor creates that section's child adapter
 * over one of the four lists and stores it in a field of this outer adapter. onBindViewHolder
 * later uses that field to refresh the section, so a holder must be created before it is bound,
 * which RecyclerView does. A section whose list is empty at bind time is collapsed to zero size
 * rather than removed, so row positions never shift.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetKitchenFoodListBean;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.velmevan.lovetaste.model.HotChannelBean;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.view.activity.NearbyFoodsActivity;
import com.velmevan.lovetaste.view.activity.NearbyKitchenActivity;

import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four view-type constants also fix the row order. getItemViewType maps positions 0 to 3
     * onto them one to one, and onCreateViewHolder switches on them to pick the layout and holder
     * class.
     */
    private final int REC_TYPE_ONE = 1;
    private final int REC_TYPE_TWO = 2;
    private final int REC_TYPE_THREE = 3;
    private final int REC_TYPE_FOUR = 4;
    /**
     * These four lists are kept by reference, and the same references are handed to the section
     * adapters when holders are built. The caller can refill them in place and then rebind. Each
     * list's size at bind time decides whether its section is shown.
     */
    private List<GetKitchenInfoListBean.DataBean.ListBean> kitchenData ;
    private List<UWantFoodBean.DataBean.ListBean> wangFoods ;
    private List<GetKitchenFoodListBean.DataBean.ListBean> nebarbyFoods ;
    private List<HotChannelBean.DataBean> hotChannels ;

    /**
     * Each section adapter field is assigned inside the matching holder's constructor, not in this
     * class's constructor. It refers to the adapter of the most recently created holder of that
     * type, and onBindViewHolder notifies whatever it holds.
     */
    private HomefragmentItemOneAdapter homefragmentItemOneAdapter;
    private HomefragmentItemTwoAdapter homefragmentItemTwoAdapter;
    private HomefragmentItemThreeAdapter homefragmentItemThreeAdapter;
    private HomefragmentItemFourAdapter homefragmentItemFourAdapter;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Only the context and list references are stored, and the inflater is derived once from the
     * context. No section adapter exists until RecyclerView asks for the first holders.
     */
    public HomeFragmentAdapter(Context context , List<GetKitchenInfoListBean.DataBean.ListBean> kitchenData ,
            List<UWantFoodBean.DataBean.ListBean> wangFoods ,
                               List<GetKitchenFoodListBean.DataBean.ListBean> goodFoodDatas,
                               List<HotChannelBean.DataBean> hotChannels) {
        this.context = context;
        this.kitchenData = kitchenData;
        this.wangFoods = wangFoods;
        this.nebarbyFoods = goodFoodDatas;
        this.hotChannels = hotChannels;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null unless a case matches. Each of the four types that getItemViewType
        // returns for positions 0 to 3 has a case.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType){
            case REC_TYPE_ONE:
                view = inflater.inflate(R.layout.homefragment_hotpindao_typeone_item, parent,
                        false);
                holder = new HomeFragmentViewHolderOne(view);
                break;
            case REC_TYPE_TWO:
                view = inflater.inflate(R.layout.homefragment_fujinchufang_typetwo_item, parent,
                        false);
                holder = new HomeFragmentViewHolderTwo(view);
                break;
            case REC_TYPE_THREE:
                view = inflater.inflate(R.layout.homefragment_uokthinkeat_typethree_item, parent,
                        false);
                holder = new HomeFragmentViewHolderThree(view);
                break;
            case REC_TYPE_FOUR:
                view = inflater.inflate(R.layout.homefragment_nearbyfood_typefour_item, parent,
                        false);
                holder = new HomeFragmentViewHolderFour(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding ignores position and dispatches on holder class. Each branch collapses the row
        // when its list is empty; otherwise it restores the row, sets the section title image and
        // tells the nested adapter to redraw. For example, if hotChannels is empty, row 0 shrinks
        // to nothing while rows 1 to 3 still show when their lists have items.
        if (holder instanceof HomeFragmentViewHolderOne) {
            HomeFragmentViewHolderOne homeFragmentViewHolderOne = (HomeFragmentViewHolderOne) holder;

            if(hotChannels.size()<= 0 ){
                homeFragmentViewHolderOne.setVisibility(false) ;
            }else{
                homeFragmentViewHolderOne.setVisibility(true) ;
                homeFragmentViewHolderOne.iv_item_title.setBackgroundResource(R.mipmap.img_renmenpindao);
                // This is how new data reaches a nested list: notifying this outer adapter rebinds
                // the row, and the rebind refreshes the inner adapter from the shared list.
                homefragmentItemOneAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof HomeFragmentViewHolderTwo) {
            HomeFragmentViewHolderTwo homeFragmentViewHolderOne = (HomeFragmentViewHolderTwo) holder;

            if(kitchenData.size()<= 0 ){
                homeFragmentViewHolderOne.setVisibility(false) ;
            }else{
                homeFragmentViewHolderOne.setVisibility(true) ;
                homeFragmentViewHolderOne.iv_item_titleTwo.setBackgroundResource(R.mipmap.img_fujinchufang);
                homefragmentItemTwoAdapter.notifyDataSetChanged();
            }

        } else if (holder instanceof HomeFragmentViewHolderThree) {
            HomeFragmentViewHolderThree homeFragmentViewHolderOne = (HomeFragmentViewHolderThree) holder;
            if(wangFoods.size()<= 0 ){
                homeFragmentViewHolderOne.setVisibility(false) ;
            }else{
                homeFragmentViewHolderOne.setVisibility(true) ;
                homeFragmentViewHolderOne.iv_item_titleThree.setBackgroundResource(R.mipmap.img_nikenengxiangchi);
                homefragmentItemThreeAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof HomeFragmentViewHolderFour) {
            HomeFragmentViewHolderFour homeFragmentViewHolderOne = (HomeFragmentViewHolderFour) holder;

            if(nebarbyFoods.size()<= 0 ){
                homeFragmentViewHolderOne.setVisibility(false) ;
            }else{
                homeFragmentViewHolderOne.setVisibility(true) ;
                homeFragmentViewHolderOne.iv_item_titleFour.setBackgroundResource(R.mipmap.img_fujinmeishi);
                homefragmentItemFourAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is always four, whatever the data. Empty sections stay as collapsed rows, so
        // each section keeps its fixed position.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the hotChannels section, 1 kitchenData, 2 wangFoods and 3 nebarbyFoods.
        // Other positions fall through to the superclass type, which is not reached while
        // getItemCount returns 4.
        return position==0? REC_TYPE_ONE: position==1? REC_TYPE_TWO: position==2? REC_TYPE_THREE:position==3?REC_TYPE_FOUR: super.getItemViewType(position);
    }



    /**
     * Holder for row 0: a horizontal nested list over hotChannels. The no-more image is hidden
     * from the start.
     */
    class HomeFragmentViewHolderOne extends RecyclerView.ViewHolder {
        ImageView iv_one_no_more, iv_item_title;
        RecyclerView xrv_fragmentlist_itemOne;

        public HomeFragmentViewHolderOne(View itemView)  {
            super(itemView);
            iv_item_title = (ImageView) itemView.findViewById(R.id.iv_item_title) ;
            iv_one_no_more = (ImageView) itemView.findViewById(R.id.iv_one_no_more);
            iv_one_no_more.setVisibility(View.GONE);

            xrv_fragmentlist_itemOne = (RecyclerView) itemView.findViewById(R.id.xrv_hotpindao);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            xrv_fragmentlist_itemOne.setLayoutManager(manager);
            // The section adapter is stored in the outer field so that onBindViewHolder can notify
            // it later.
            homefragmentItemOneAdapter = new HomefragmentItemOneAdapter(context, hotChannels);

            xrv_fragmentlist_itemOne.setAdapter(homefragmentItemOneAdapter);


        }

        /**
         * Hiding sets GONE and shrinks the layout params to 0 by 0, so the row takes no space in
         * the outer list. Showing restores WRAP_CONTENT height and MATCH_PARENT width. The cast
         * holds because the view was inflated against the RecyclerView parent.
         */
        public void setVisibility(boolean isVisible){
            RecyclerView.LayoutParams  param =(RecyclerView.LayoutParams)itemView.getLayoutParams();
            if(isVisible){
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width =0;
            }

            // Writing the params back with setLayoutParams makes the view request a new layout.
            // Changing the fields alone would leave the old size on screen.
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holder for row 1: a horizontal list over kitchenData. Tapping the title bar opens
     * NearbyKitchenActivity with no extras.
     */
    class HomeFragmentViewHolderTwo extends RecyclerView.ViewHolder {
        ImageView  iv_item_titleTwo ;
        RecyclerView xrv_fragmentlist_itemTwo;
        RelativeLayout rl_home_tpye_title ;

        public HomeFragmentViewHolderTwo(View itemView)  {
            super(itemView);
            iv_item_titleTwo = (ImageView) itemView.findViewById(R.id.iv_item_title) ;
            rl_home_tpye_title = (RelativeLayout) itemView.findViewById(R.id.rl_home_tpye_title) ;
            xrv_fragmentlist_itemTwo = (RecyclerView)itemView.findViewById(R.id.xrv_fujinchufang);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            xrv_fragmentlist_itemTwo.setLayoutManager(manager);


            // The section adapter is stored in the outer field that onBindViewHolder notifies.
            homefragmentItemTwoAdapter = new HomefragmentItemTwoAdapter(context, kitchenData);

            xrv_fragmentlist_itemTwo.setAdapter(homefragmentItemTwoAdapter);

            rl_home_tpye_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, NearbyKitchenActivity.class));
                }
            });

        }


        /**
         * Same collapse and restore logic as the first holder: GONE plus zero size, or
         * WRAP_CONTENT by MATCH_PARENT.
         */
        public void setVisibility(boolean isVisible){
            RecyclerView.LayoutParams  param =(RecyclerView.LayoutParams)itemView.getLayoutParams();
            if(isVisible){
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width =0;
            }

            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holder for row 2: a horizontal list over wangFoods, whose title bar opens
     * NearbyFoodsActivity.
     */
    class HomeFragmentViewHolderThree extends RecyclerView.ViewHolder {
        ImageView iv_item_titleThree ;
        RecyclerView xrv_fragmentlist_itemThree ;
        RelativeLayout rl_home_tpye_title ;

                public HomeFragmentViewHolderThree(View itemView) {
                    super(itemView);
            iv_item_titleThree = (ImageView)itemView.findViewById(R.id.iv_item_title) ;
            xrv_fragmentlist_itemThree = (RecyclerView) itemView.findViewById(R.id.xrv_uokthinkeat);
            rl_home_tpye_title = (RelativeLayout) itemView.findViewById(R.id.rl_home_tpye_title) ;
            rl_home_tpye_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, NearbyFoodsActivity.class));
                }
            });

            xrv_fragmentlist_itemThree.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The section adapter is stored in the outer field so that binds can refresh it.
            homefragmentItemThreeAdapter = new HomefragmentItemThreeAdapter(context, wangFoods);

            xrv_fragmentlist_itemThree.setAdapter(homefragmentItemThreeAdapter);



                    }

        public void setVisibility(boolean isVisible){
            RecyclerView.LayoutParams  param =(RecyclerView.LayoutParams)itemView.getLayoutParams();
            if(isVisible){
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width =0;
            }

            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holder for row 3: unlike the other sections, its nested list is vertical, over nebarbyFoods.
     * The title bar is looked up but gets no click listener here.
     */
    class HomeFragmentViewHolderFour extends RecyclerView.ViewHolder {
        ImageView iv_one_no_more, iv_item_titleFour  ;
        RelativeLayout rl_home_tpye_title ;
        RecyclerView xrv_fragmentlist_itemFour;

        public HomeFragmentViewHolderFour(View itemView) {
            super(itemView);
            iv_one_no_more = (ImageView) itemView.findViewById(R.id.iv_one_no_more);
            iv_one_no_more.setVisibility(View.GONE);
            iv_item_titleFour = (ImageView) itemView.findViewById(R.id.iv_item_title) ;
            xrv_fragmentlist_itemFour = (RecyclerView)itemView.findViewById(R.id.xrv_nearbyfood_item);
            rl_home_tpye_title = (RelativeLayout) itemView.findViewById(R.id.rl_home_tpye_title) ;
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            xrv_fragmentlist_itemFour.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The section adapter is stored in the outer field used by onBindViewHolder.
            homefragmentItemFourAdapter = new HomefragmentItemFourAdapter(context, nebarbyFoods);

            xrv_fragmentlist_itemFour.setAdapter(homefragmentItemFourAdapter);

        }


        /**
         * Same collapse and restore logic as the other holders.
         */
        public void setVisibility(boolean isVisible){
            RecyclerView.LayoutParams  param =(RecyclerView.LayoutParams)itemView.getLayoutParams();
            if(isVisible){
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width =0;
            }

            itemView.setLayoutParams(param);
        }
    }



}
