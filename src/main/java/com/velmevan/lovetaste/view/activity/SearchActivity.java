/*
 * Runs the search screen: before a search it shows a history list and two sets of popular keyword
 * tags inside a scroll view, and after it a tab pager with a dish page and a kitchen page. The
 * keyboard action, the search label and the popular tags each check for a stored token and, given
 * one and a keyword, post a SearchEvent on the EventBus and swap the scroll view for the result
 * layout; without a token they open LoginActivity instead. History rows search directly without
 * that check. Keyboard and label searches are also written through HistoryRecordDao, after which
 * the shared history list is reloaded. Popular keywords are requested in onInitData2Remote and
 * filled in by onResponse.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.HistoryRecordBean;
import com.velmevan.lovetaste.model.HotFoodAndKitchenBean;
import com.velmevan.lovetaste.presenter.HotFoodAndKitchenContract;
import com.velmevan.lovetaste.utils.HistoryRecordDao;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.utils.eventbus.SearchEvent;
import com.velmevan.lovetaste.view.adapter.SearchAdapter;
import com.velmevan.lovetaste.view.adapter.OrderViewPagerAdapter;
import com.velmevan.lovetaste.view.adapter.SearchFoodsAdapter;
import com.velmevan.lovetaste.view.adapter.SearchKitchensAdapter;
import com.velmevan.lovetaste.view.fragment.SearchDishFragment;
import com.velmevan.lovetaste.view.fragment.SearchKitchenFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SearchAdapter's row click callback for history entries and the presenter's view
 * callbacks for the popular-keyword request.
 */
public class SearchActivity extends BaseActivity implements SearchAdapter.SearchOnClickListener, HotFoodAndKitchenContract.HotFoodAndKitchenView {

    @Bind(R.id.tv_search_cancel)
    TextView mTvSearchCancel;
    @Bind(R.id.rv_search_type)
    RecyclerView mRvSearchType;

    /**
     * Shared by the tabs and the pager adapter, so index 0 goes with the dish fragment and index 1
     * with the kitchen fragment; the order must match the fragment list in initView.
     */
    private String[] mTitle = {"菜品", "厨房"};

    @Bind(R.id.et_search_input)
    EditText mEtSearchInput;
    @Bind(R.id.iv_search_cancelinput)
    ImageView mIvSearchCancelinput;
    @Bind(R.id.ll_search_cancelinput)
    LinearLayout mLl_search_cancelinput;
    @Bind(R.id.tfl_hot_kitchen)
    TagFlowLayout mTflHotKitchen;
    @Bind(R.id.tfl_hot_food)
    TagFlowLayout mTflHotFood;
    @Bind(R.id.tv_search_cancle_history)
    TextView mTvSearchCancleHistory;

    private SearchAdapter mSearchAdapter;
    private HistoryRecordDao mHistoryRecordDao;
    /**
     * Backing list shared with mSearchAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private List<HistoryRecordBean> mHistorySearchs;
    /**
     * Filled in onResponse and read by position in the tag click listeners, so a tapped tag's
     * position indexes this list directly.
     */
    private List<HotFoodAndKitchenBean.DataBean.FoodListBean> mFoodLists;
    private List<HotFoodAndKitchenBean.DataBean.KitchenListBean> mKitchenLists;
    @Bind(R.id.scroll_search_before)
    ScrollView mScrollSearchBefore;
    @Bind(R.id.search_tablayout)
    TabLayout mSearchTablayout;
    @Bind(R.id.search_viewpager)
    ViewPager mSearchViewPager;
    @Bind(R.id.llayout_search_after)
    LinearLayout mLlayoutSearchAfter;


    private OrderViewPagerAdapter mSearchAfterViewPagerAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search;
    }

    /**
     * initView creates the lists and adapters; initEvent then attaches listeners that read those
     * lists when tags are clicked.
     */
    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        initView();
        initEvent();
    }

    /**
     * Requests the popular food and kitchen keywords with the stored token; the result comes back
     * through onResponse or onFailure.
     */
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        ((HotFoodAndKitchenContract) mPresenter).onHotFoodAndKitchen(PreferenceUtils.getString(this, "token"));
    }

    /**
     * Returns the contract type; mPresenter is cast to this same type in onInitData2Remote.
     */
    @Override
    protected Class getLogicClazz() {
        return HotFoodAndKitchenContract.class;
    }

    /**
     * 事件初始化
     */
    private void initEvent() {
        // Both focus flags are set so the box can take focus from a touch and the keyboard can
        // open on tap.
        mEtSearchInput.setFocusable(true);
        mEtSearchInput.setFocusableInTouchMode(true);
        //对输入框监听
        mEtSearchInput.addTextChangedListener(new HomeEditTextChangeListener());
        mEtSearchInput.setOnEditorActionListener(new HomeOnEditorActionListener());
        mTflHotFood.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag search needs a non-empty token; without one the tap only opens the login
                // screen and the input box stays unchanged.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(SearchActivity.this, "token"))) {
                    //热门菜品点击
                    String tag = mFoodLists.get(position).getKeyword();
                    // 将数据发送给搜索后页面
                    EventBus.getDefault().post(new SearchEvent(tag));
                    // Setting the text fires HomeEditTextChangeListener, which shows the clear
                    // icon and switches mTvSearchCancel to the search label; the selection then
                    // puts the cursor after the keyword, e.g. at position 4 for a four-character
                    // tag.
                    mEtSearchInput.setText(tag);
                    mEtSearchInput.setSelection(tag.length());
                    setSearchPageVisiblity(true);
                    // 隐藏键盘
                    setHintKbTwo();
                } else {
                    startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                }
                return true;

            }
        });
        // Same flow as the food tags but reading mKitchenLists; neither kind of tag search adds a
        // history record.
        mTflHotKitchen.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (!TextUtils.isEmpty(PreferenceUtils.getString(SearchActivity.this, "token"))) {
                    //热门厨房点击
                    String tag = mKitchenLists.get(position).getKeyword();
                    // 将数据发送给搜索后页面
                    EventBus.getDefault().post(new SearchEvent(tag));
                    mEtSearchInput.setText(tag);
                    mEtSearchInput.setSelection(tag.length());
                    setSearchPageVisiblity(true);
                    // 隐藏键盘
                    setHintKbTwo();
                } else {
                    startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                }
                return true;

            }
        });
    }

    /**
     * View初始化
     */
    private void initView() {
        mFoodLists = new ArrayList<>();
        mKitchenLists = new ArrayList<>();

        // History is stored under the name history_search and loaded once here; later changes
        // reload it through addHistoryRecord or clear it in onViewClicked.
        mHistoryRecordDao = new HistoryRecordDao(this, "history_search");
        mHistorySearchs = new ArrayList<>();
        mHistorySearchs.clear();
        if (mHistoryRecordDao != null) {
            List<HistoryRecordBean> search = mHistoryRecordDao.getHistorySearch();
            if (search.size() > 0) {
                mHistorySearchs.addAll(search);
            }
        }

        mRvSearchType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed as the row click listener, so tapping a history row leads to
        // onItemClickListener.
        mSearchAdapter = new SearchAdapter(this, mHistorySearchs, this);
        mRvSearchType.setAdapter(mSearchAdapter);

        mSearchTablayout.addTab(mSearchTablayout.newTab().setText(mTitle[0]));
        mSearchTablayout.addTab(mSearchTablayout.newTab().setText(mTitle[1]));
        mSearchTablayout.setupWithViewPager(mSearchViewPager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SearchDishFragment.newInstance());
        fragments.add(SearchKitchenFragment.newInstance());
        mSearchAfterViewPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitle));
        mSearchViewPager.setAdapter(mSearchAfterViewPagerAdapter);
    }

    @OnClick({R.id.ll_search_cancelinput, R.id.tv_search_cancel, R.id.tv_search_cancle_history})
    public void onViewClicked(View view) {
        // Dispatches on id because three views share this handler.
        switch (view.getId()) {
            // Clearing the text also runs the text watcher, which hides the clear icon and resets
            // mTvSearchCancel to the cancel label before the pre-search view is shown again.
            case R.id.ll_search_cancelinput:
                //取消搜索内容
                mEtSearchInput.setText("");
                setSearchPageVisiblity(false);
                break;
            case R.id.tv_search_cancel:
                // The label doubles as a mode: afterTextChanged sets it to "搜索" when the box has
                // text and "取消" when it is empty, so a tap searches when text is present and
                // otherwise closes the screen.
                if (mTvSearchCancel.getText().equals("搜索")) {
                    // With text but no token, the tap opens login and nothing is posted or saved.
                    if (!TextUtils.isEmpty(PreferenceUtils.getString(this, "token"))) {
                        //将光标移动到尾部
                        mEtSearchInput.setSelection(mEtSearchInput.getText().length());
                        // 将数据发送给搜索后页面
                        EventBus.getDefault().post(new SearchEvent(getEdtText(mEtSearchInput)));
                        // 更新页面
                        setSearchPageVisiblity(true);
                        // 隐藏软盘
                        setHintKbTwo();
                        // 历史记录
                        addHistoryRecord(mEtSearchInput.getText().toString());
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_search_cancle_history:
                //清除搜索历史记录
                mHistoryRecordDao.deleteHistorySearchAll();
                // The stored rows are deleted first, then the shared list is emptied and the
                // adapter told to redraw.
                if (mHistorySearchs != null) {
                    mHistorySearchs.clear();
                    mSearchAdapter.notifyDataSetChanged();
                }

                break;
        }
    }


    //搜索后显示，清除搜索内容，显示历史记录

    /**
     * 搜索后的界面显示
     *
     * @param isVPFragmentVisible true:搜索后，显示viewPage，false:搜索前，显示搜索历史记录UI
     */
    private void setSearchPageVisiblity(boolean isVPFragmentVisible) {
        // Each branch acts only when the two layouts are in the opposite state, so repeated calls
        // with the same flag change nothing; isShown also requires every ancestor to be visible.
        if (isVPFragmentVisible) {
            if (mScrollSearchBefore.isShown() && !mLlayoutSearchAfter.isShown()) {
                mScrollSearchBefore.setVisibility(View.GONE);
                mLlayoutSearchAfter.setVisibility(View.VISIBLE);
            }
        } else {
            if (!mScrollSearchBefore.isShown() && mLlayoutSearchAfter.isShown()) {
                mScrollSearchBefore.setVisibility(View.VISIBLE);
                // The result layout becomes INVISIBLE rather than GONE, so it keeps its space in
                // the layout while hidden.
                mLlayoutSearchAfter.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onItemClickListener(int position, String historyStr) {
        setSearchPageVisiblity(true);
        // 隐藏软盘
        setHintKbTwo();
        // 将数据发送给搜索后页面
        EventBus.getDefault().post(new SearchEvent(historyStr));
        mEtSearchInput.setText(historyStr);
        mEtSearchInput.setSelection(historyStr.length());
    }

    //隐藏键盘
    private void setHintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a focused view with a window token; if nothing has focus the keyboard is
        // left as it is.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 键盘响应回车
     */
    class HomeOnEditorActionListener implements TextView.OnEditorActionListener {

        /**
         * Runs for any editor action regardless of actionId, and returns false so the default
         * handling of the action still proceeds.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (!TextUtils.isEmpty(PreferenceUtils.getString(SearchActivity.this, "token"))) {

                String s = mEtSearchInput.getText().toString();
                // Only the exact empty string is rejected; text made of spaces is still searched
                // and saved. The keyboard is hidden in both cases.
                if (s.equals("")) {
                    ToastUtils.showToast(SearchActivity.this, "请输入搜索内容");
                } else {
                    // 将数据发送给搜索后页面
                    EventBus.getDefault().post(new SearchEvent(s));
                    setSearchPageVisiblity(true);
                    addHistoryRecord(s);
                }
                setHintKbTwo();
            } else {
                startActivity(new Intent(SearchActivity.this, LoginActivity.class));
            }
            return false;
        }
    }

    /**
     * 添加搜索记录
     *
     * @param s 搜索内容
     */
    private void addHistoryRecord(String s) {
        // The entry is built with a fixed first value of 1 and the typed text; the list is then
        // reloaded from the DAO rather than appended to, so whatever order the DAO returns is what
        // the adapter shows.
        HistoryRecordBean historyRecordBean = new HistoryRecordBean(1, s);
        mHistoryRecordDao.addHistorySearch(historyRecordBean);
        if (mHistorySearchs != null) {
            mHistorySearchs.clear();
            List<HistoryRecordBean> search = mHistoryRecordDao.getHistorySearch();
            if (search.size() > 0) {
                mHistorySearchs.addAll(search);
                if (mSearchAdapter != null)
                    mSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 输入框的监听
     */
    class HomeEditTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The clear icon is hidden before every change and shown again in onTextChanged when
            // text remains, e.g. typing one character into an empty box shows it and deleting the
            // last character hides it.
            mIvSearchCancelinput.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mEtSearchInput.getText().toString().equals("")) {
                mIvSearchCancelinput.setVisibility(View.GONE);
            } else {
                mIvSearchCancelinput.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sets the label that onViewClicked reads to choose between searching and closing the
            // screen.
            if (!TextUtils.isEmpty(s.toString())) {
                mTvSearchCancel.setText("搜索");
            } else {
                mTvSearchCancel.setText("取消");
            }
        }
    }

    @Override
    public void onResponse(HotFoodAndKitchenBean hotFoodAndKitchenBean) {

        // The lists are replaced only when the code equals 100000 and data is present; otherwise
        // the tags keep their previous content.
        if (hotFoodAndKitchenBean.getCode() == 100000) {
            HotFoodAndKitchenBean.DataBean data = hotFoodAndKitchenBean.getData();
            if (data != null) {
                if (mFoodLists != null) {
                    mFoodLists.clear();
                    // Clear then addAll keeps the same list objects that the tag listeners index
                    // into.
                    mFoodLists.addAll(data.getFoodList());
                }
                if (mKitchenLists != null) {
                    mKitchenLists.clear();
                    mKitchenLists.addAll(data.getKitchenList());
                }
                mTflHotKitchen.setAdapter(new SearchKitchensAdapter(this, mTflHotFood, mKitchenLists));
                mTflHotFood.setAdapter(new SearchFoodsAdapter(this, mTflHotKitchen, mFoodLists));
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }

}
