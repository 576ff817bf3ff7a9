/*
 * Drives a RecyclerView with exactly seven rows, one view type each: a food-style list with the
 * saved selection, three more horizontal lists, an auto-playing banner, a story image and a food
 * record image. onCreateViewHolder inflates one layout per type. onBindViewHolder picks a branch
 * by holder class, hides a row whose list is empty and otherwise fills it, mostly through nested
 * adapters. Lists arrive by reference through the constructor, and the two images come through
 * comma-separated url setters. Image paths are joined to the webroot preference, and taps start
 * activities or call onChangeClickListener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetBannerListBean;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.model.OftenKitchenBean;
import com.velmevan.lovetaste.model.ScreenSwitchEvent;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.MyImageView;
import com.velmevan.lovetaste.utils.OtherUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.BannerPhotoActivity;
import com.velmevan.lovetaste.view.activity.FoodRecordActivity;
import com.velmevan.lovetaste.view.activity.FoodRecordWebActivity;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.KitchenStoriesActivity;
import com.velmevan.lovetaste.view.activity.KitchenStoryWebActivity;
import com.velmevan.lovetaste.view.activity.SelectStateActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Types follow position directly: getItemViewType gives position 0 TYPE_ONE through position 5
     * TYPE_SIX, and anything later gets TYPE_SEVEN. onCreateViewHolder turns each type into its
     * own holder class, which onBindViewHolder then tests with instanceof.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;

    /**
     * A single field shared by every ViewHolderOne. When a holder whose recycler shows a different
     * adapter is bound, a new OneItemAdapter replaces this one, and its click callback writes into
     * the header of the holder it was built for.
     */
    private OneItemAdapter oneItemAdapter;
    /**
     * The data lists are stored by reference, not copied. A caller that changes one in place and
     * then notifies this adapter sees the new content on rebind, and the nested adapters receive
     * the same references.
     */
    private List<GetBannerListBean.DataBean> mManagerBeen;
    private List<UWantFoodBean.DataBean.ListBean> wantFoods;
    private List<OftenKitchenBean.DataBean.ListBean> oftenKitchenData;
    private List<UWantFoodBean.DataBean.ListBean> everyBodyDatas;
    private List<ManagScreenBean.DataBean> foodsStyles;
    /**
     * Holds an image path and a page url separated by a comma. For "a.jpg,page", the row at
     * position 5 loads webroot + "/a.jpg", and a tap passes "page" to KitchenStoryWebActivity.
     * While the value is empty, neither the load nor the tap action runs.
     */
    private String storyUrl = "";
    /**
     * Uses the same comma-separated form as storyUrl, read by the row at position 6. The first
     * part is the image path, and the second is the url passed to FoodRecordWebActivity.
     */
    private String foodRecordUrl = "";

    private Context mContext;
    /**
     * Called directly, with no null check, on taps of the change rows at positions 1, 3 and 4. A
     * listener must therefore be supplied whenever those rows are shown.
     */
    private onChangeClickListener listener;
    /**
     * Only stores references; nothing is inflated or loaded here. onBindViewHolder calls size() on
     * foodsStyles and everyBodyDatas without a null check, so both must be non-null, while the
     * other three lists are null-checked.
     */
    public ManagerAdapter(List<GetBannerListBean.DataBean> managerBeen, List<UWantFoodBean.DataBean.ListBean> wantFoods, List<ManagScreenBean.DataBean> foodsStyles, List<OftenKitchenBean.DataBean.ListBean> oftenKitchenData, List<UWantFoodBean.DataBean.ListBean> everyBodyDatas, Context context, onChangeClickListener listener) {
        this.foodsStyles = foodsStyles;
        this.wantFoods = wantFoods;
        mManagerBeen = managerBeen;
        this.oftenKitchenData = oftenKitchenData;
        this.everyBodyDatas = everyBodyDatas;
        mContext = context;
        this.listener = listener;
    }
    @Override
    public int getItemViewType(int position) {
        // A plain position-to-type ladder: position 3 returns TYPE_FOUR, and every position from 6
        // up falls to TYPE_SEVEN. With getItemCount fixed at 7, only position 6 reaches that last
        // branch.
        int type;
        if (position == 0) {
            type = TYPE_ONE;
        } else if (position == 1) {
            type = TYPE_TWO;
        } else if (position == 2) {
            type = TYPE_THREE;
        } else if (position == 3) {
            type = TYPE_FOUR;
        } else if (position == 4) {
            type = TYPE_FIVE;
        } else if (position == 5) {
            type = TYPE_SIX;
        } else {
            type = TYPE_SEVEN;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with the RecyclerView as parent but not attached. This
        // gives itemView the RecyclerView.LayoutParams that each holder's setVisibility casts to.
        // Any type not matched earlier falls through to ViewHolderSeven.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_one_item, parent, false);
            holder = new ViewHolderOne(view);

        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_two_item, parent, false);
            holder = new ViewHolderTwo(view);
        } else if (viewType == TYPE_THREE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_three_item, parent, false);
            holder = new ViewHolderThree(view);
        } else if (viewType == TYPE_FOUR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_four_item, parent, false);
            holder = new ViewHolderFour(view);
        } else if (viewType == TYPE_FIVE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_five_item, parent, false);
            holder = new ViewHolderFive(view);
        } else if (viewType == TYPE_SIX) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_six_item, parent, false);
            holder = new ViewHolderSix(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_seven_item, parent, false);
            holder = new ViewHolderSeven(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Branches on holder class, not position. The list rows hide through setVisibility when
        // their list has no items, and those at positions 1 to 4 then return before setting
        // anything else. Click listeners capture the position passed here.
        if (holder instanceof ViewHolderOne) {
            final ViewHolderOne holder1 = ((ViewHolderOne) holder);
            // An empty foodsStyles only collapses the row. Binding still goes on to set up the
            // inner adapter and read the saved selection, unlike the other list rows, which return
            // early.
            if (foodsStyles.size() > 0) {
                holder1.setVisibility(true);
            }else{
                holder1.setVisibility(false);
            }
            // The inner adapter is built when this holder's recycler does not show it yet, and is
            // kept in a field. Later binds of the same holder only notify it, so it keeps showing
            // the same foodsStyles list object.
            if (oneItemAdapter == null || holder1.mOneRecycler.getAdapter() != oneItemAdapter) {
                // A tap copies the chosen item's image and name into this holder's header. It then
                // posts a ScreenSwitchEvent carrying the id of foodsStyles at the index the
                // callback receives, for subscribers on the default EventBus.
                oneItemAdapter = new OneItemAdapter(mContext, foodsStyles, new OneItemAdapter.OnClickListener() {
                    @Override
                    public void onClickListener(int position, String sceenName, String imgUrl) {
                        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/" + imgUrl).into(holder1.iv_selected);
                        holder1.mTvSelected.setText(sceenName);
                     EventBus.getDefault().post(new ScreenSwitchEvent(foodsStyles.get(position).getId()));
                    }
                });

                holder1.mOneRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder1.mOneRecycler.setAdapter(oneItemAdapter);
            } else {
                oneItemAdapter.notifyDataSetChanged();
            }
            String state=  PreferenceUtils.getString(mContext,"select_state","");
            String stateName=  PreferenceUtils.getString(mContext,"select_name","");
            // Both keys default to empty, and only a non-empty saved state overwrites the header.
            // With none saved, the header keeps what it showed before; with one saved, it replaces
            // any choice tapped in the list on every rebind.
            if (state!=null&&!state.equals("")){
                Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/" + state).into(holder1.iv_selected);
                holder1.mTvSelected.setText(stateName);
            }
            ((ViewHolderOne) holder).iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext,SelectStateActivity.class));
                }
            });
        } else if (holder instanceof ViewHolderTwo) {
            final ViewHolderTwo holder2 = ((ViewHolderTwo) holder);
            // A null or empty wantFoods collapses the row and returns before the nested adapter
            // and the change listener are set.
            if (wantFoods == null || wantFoods.size()<=0) {
                ((ViewHolderTwo) holder).setVisibility(false);
                return;
            }
            ((ViewHolderTwo) holder).setVisibility(true);
            // A new layout manager and TwoItemAdapter over wantFoods, using the manag_two_item
            // layout, are built on every bind of this row. Unlike the first row, nothing from an
            // earlier bind is reused.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            TwoItemAdapter twoItemAdapter = new TwoItemAdapter(mContext, R.layout.manag_two_item, wantFoods);
            holder2.mRecommendRecycler.setLayoutManager(manager);
            holder2.mRecommendRecycler.setAdapter(twoItemAdapter);

            holder2.ll_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bind-time position (1 for this row) and this row's iv_change, so
                    // the owner can tell the change rows apart. The rows at positions 3 and 4 do
                    // the same with 3 and 4.
                    listener.onChangeClickListener(position, ((ViewHolderTwo) holder).iv_change);
                }
            });

        } else if (holder instanceof ViewHolderThree) {
            final ViewHolderThree holder3 = ((ViewHolderThree) holder);
            // The banner row hides when mManagerBeen is null or empty, returning before the banner
            // is configured.
            if (mManagerBeen == null || mManagerBeen.size() <= 0) {
                ((ViewHolderThree) holder).setVisibility(false);
                return;
            }
            ((ViewHolderThree) holder).setVisibility(true);
            holder3.mManagerBanner.setAutoPlayAble(true);
            holder3.mManagerBanner.setAdapter(new BGABanner.Adapter<ImageView, GetBannerListBean.DataBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, GetBannerListBean.DataBean model, int position) {
                    itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/" + model.getImageId()).placeholder(R.mipmap.img_holder2).error(R.mipmap.img_holder2).centerCrop().into(itemView);

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The target comes from the banner's current item, not from the
                            // fillBannerItem position, so the page showing when tapped decides.
                            // Type 1 opens BannerPhotoActivity with targetValue as the h5Url
                            // extra. Type 2 parses targetValue as an int; for example, "42"
                            // becomes kitchenId 42 for KitchenMsgActivity. Any other type does
                            // nothing.
                            int datatarget_type = mManagerBeen.get(holder3.mManagerBanner.getCurrentItem()).getTargetType();
                            String targetValue = mManagerBeen.get(holder3.mManagerBanner.getCurrentItem()).getTargetValue();
                            if (datatarget_type == 1) {
                                Intent intent = new Intent(mContext, BannerPhotoActivity.class);
                                intent.putExtra("h5Url", targetValue);
                                mContext.startActivity(intent);
                            } else if (datatarget_type == 2) {
                                int kitchenId = Integer.parseInt(targetValue);
                                Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                                intent.putExtra("kitchenId", kitchenId);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
            });
            holder3.mManagerBanner.setData(mManagerBeen, null);


        } else if (holder instanceof ViewHolderFour) {
            final ViewHolderFour holder4 = ((ViewHolderFour) holder);
            // Applies the same collapse-and-return rule as the position 1 row, here to
            // oftenKitchenData.
            if (oftenKitchenData == null || oftenKitchenData.size() <= 0) {
                ((ViewHolderFour) holder).setVisibility(false);
                return;
            }
            ((ViewHolderFour) holder).setVisibility(true);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // A fresh FourItemAdapter over oftenKitchenData, using the manag_four_item layout, is
            // attached on every bind.
            FourItemAdapter fourItemAdapter = new FourItemAdapter(mContext, R.layout.manag_four_item, oftenKitchenData);
            holder4.mOfteneatCookRecycler.setLayoutManager(manager);
            holder4.mOfteneatCookRecycler.setAdapter(fourItemAdapter);
            holder4.ll_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChangeClickListener(position, ((ViewHolderFour) holder).iv_change);
                }
            });

        } else if (holder instanceof ViewHolderFive) {
            final ViewHolderFive holder5 = ((ViewHolderFive) holder);
            // An empty everyBodyDatas collapses this row and returns before the nested adapter is
            // set.
            if (everyBodyDatas.size() <= 0) {
                ((ViewHolderFive) holder).setVisibility(false);
                return;
            }
            ((ViewHolderFive) holder).setVisibility(true);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // FiveItemAdapter takes the same element type as the position 1 row, UWantFoodBean
            // list items, but uses the manag_five_item layout.
            FiveItemAdapter fiveItemAdapter = new FiveItemAdapter(mContext, R.layout.manag_five_item, everyBodyDatas);
            holder5.mAllRecycler.setLayoutManager(manager);
            holder5.mAllRecycler.setAdapter(fiveItemAdapter);

            holder5.ll_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChangeClickListener(position, ((ViewHolderFive) holder).iv_change);
                }
            });
        } else if (holder instanceof ViewHolderSix) {
         Log.e("TAG","getStoryUrl()"+getStoryUrl());
         // storyUrl is split on commas, and its first part is the image path. For "a.jpg,page",
         // Glide loads webroot + "/a.jpg", fading in over 700 ms. While storyUrl is empty, no load
         // starts and the view keeps its previous content.
         if (getStoryUrl()!=null&&!getStoryUrl().equals("")){
             Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/" + (getStoryUrl().split(","))[0]).placeholder(R.mipmap.img_holder2).error(R.mipmap.img_holder2).crossFade(700).into(((ViewHolderSix)holder).mIvCookStory);
         }
            ((ViewHolderSix) holder).mIvCookStory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs again at tap time, so the tap uses whatever storyUrl holds
                    // then. The url passed to KitchenStoryWebActivity is the second
                    // comma-separated part, "page" in the example above.
                    if (getStoryUrl()!=null&&!getStoryUrl().equals("")) {
                        Intent intent = new Intent(mContext,KitchenStoryWebActivity.class);
                        intent.putExtra("url",getStoryUrl().split(",")[1]);
                        mContext.startActivity(intent);
                    }
                }
            });


            // This show-more listener is attached only when storyUrl is non-empty at bind time.
            // The position 6 row below attaches its own show-more listener on every bind.
            if (getStoryUrl()!=null&&!getStoryUrl().equals("")) {
                ((ViewHolderSix) holder).mTvShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, KitchenStoriesActivity.class));
                    }
                });
            }
        }else if (holder instanceof ViewHolderSeven) {
            Log.e("TAG","getStoryUrl()"+getStoryUrl());
            // Uses the same scheme as the story row, with foodRecordUrl: the first comma-separated
            // part is the image path loaded into mIvFood. Nothing is loaded while the value is
            // empty.
            if (getFoodRecordUrl()!=null&&!getFoodRecordUrl().equals("")){
                Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/" + (getFoodRecordUrl().split(","))[0]).placeholder(R.mipmap.img_holder2).error(R.mipmap.img_holder2).crossFade(700).into(((ViewHolderSeven)holder).mIvFood);
            }
            ((ViewHolderSeven) holder).mIvFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at tap time; the second comma-separated part becomes the url
                    // extra for FoodRecordWebActivity.
                    if (getFoodRecordUrl()!=null&&!getFoodRecordUrl().equals("")) {
                        Intent intent = new Intent(mContext, FoodRecordWebActivity.class);
                        intent.putExtra("url", getFoodRecordUrl().split(",")[1]);
                        mContext.startActivity(intent);
                    }
                }
            });

                ((ViewHolderSeven) holder).mTvShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, FoodRecordActivity.class));
                    }
                });

        }

    }

    @Override
    public int getItemCount() {
        // Always seven rows, one per view type, whatever the lists hold. A row with no data stays
        // in the count and is collapsed through its holder's setVisibility instead.
        return 7;
    }

    /**
     * Implemented by the owner to handle the change rows at positions 1, 3 and 4. position tells
     * which row was tapped, and ivChange is that row's icon.
     */
    public interface onChangeClickListener {
        void onChangeClickListener(int position, ImageView ivChange);
    }


    /**
     * Each holder binds its annotated fields in its constructor through ButterKnife.bind, so the
     * fields are set before onBindViewHolder reads them.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_selected)
        ImageView iv_selected;
        @Bind(R.id.one_recycler)
        RecyclerView mOneRecycler;
        @Bind(R.id.tv_selected)
        TextView mTvSelected;

        ViewHolderOne(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Collapses or restores the whole row. The cast relies on itemView having
         * RecyclerView.LayoutParams from being inflated with the RecyclerView as parent. The same
         * params object is edited in place for both cases.
         */
        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            // Setting the params back requests a new layout, so the edited size is applied.
            itemView.setLayoutParams(param);
        }
    }

    class ViewHolderTwo extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_change)
        TextView mTvChange;
        @Bind(R.id.recommend_recycler)
        RecyclerView mRecommendRecycler;
        @Bind(R.id.ll_change)
        LinearLayout ll_change;
        @Bind(R.id.iv_change)
        ImageView iv_change;
        @Bind(R.id.ll_weinituijian)
        LinearLayout ll_weinituijian;

        ViewHolderTwo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Works the same as ViewHolderOne.setVisibility, and the later holders repeat it
         * unchanged.
         */
        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            itemView.setLayoutParams(param);
        }
    }

    class ViewHolderThree extends RecyclerView.ViewHolder {
        @Bind(R.id.manager_banner)
        BGABanner mManagerBanner;

        ViewHolderThree(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs after ButterKnife.bind because mManagerBanner is null until then. It passes the
            // bound banner and the outer adapter's mContext to OtherUtils.setBannerLayoutParams,
            // once per holder.
            OtherUtils.setBannerLayoutParams(mManagerBanner, mContext);
        }

        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            itemView.setLayoutParams(param);
        }
    }

    class ViewHolderFour extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_change)
        TextView mTvChange;
        @Bind(R.id.ofteneat_cook_recycler)
        RecyclerView mOfteneatCookRecycler;
        @Bind(R.id.ll_change)
        LinearLayout ll_change;
        @Bind(R.id.iv_change)
        ImageView iv_change;

        ViewHolderFour(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            itemView.setLayoutParams(param);
        }
    }

    class ViewHolderFive extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_change)
        TextView mTvChange;
        @Bind(R.id.all_recycler)
        RecyclerView mAllRecycler;
        @Bind(R.id.ll_change)
        LinearLayout ll_change;
        @Bind(R.id.iv_change)
        ImageView iv_change;

        ViewHolderFive(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            itemView.setLayoutParams(param);
        }
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    /**
     * Only stores the value. The image changes when position 5 is next bound, while the image tap
     * reads the value at tap time.
     */
    public void setStoryUrl(String storyUrl) {
        this.storyUrl = storyUrl;
    }

    public String getFoodRecordUrl() {
        return foodRecordUrl;
    }

    /**
     * The position 6 row reads this value the same way: the image updates on the next bind, and
     * the tap target is read at tap time.
     */
    public void setFoodRecordUrl(String foodRecordUrl) {
        this.foodRecordUrl = foodRecordUrl;
    }

    /**
     * Holder for position 5. onBindViewHolder never calls its setVisibility, so this row is not
     * collapsed.
     */
    class ViewHolderSix extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_show_more)
        TextView mTvShowMore;
        @Bind(R.id.iv_cook_story)
        ImageView mIvCookStory;

        ViewHolderSix(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            itemView.setLayoutParams(param);
        }
    }
    /**
     * Holder for position 6 and for any type that onCreateViewHolder does not match earlier.
     */
    class ViewHolderSeven extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_show_more)
        TextView mTvShowMore;
        @Bind(R.id.iv_food)
        MyImageView mIvFood;

        ViewHolderSeven(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setVisibility(boolean isVisible)
        {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible)
            {
                // 如需显示 调整大小 设置内容
                param.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                // 不显示 调整大小 隐藏内容
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }

            itemView.setLayoutParams(param);
        }
    }
}
