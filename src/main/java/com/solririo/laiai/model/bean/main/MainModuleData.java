/*
 * Process-wide singleton that caches data for the home modules needing extra requests: healthy
 * life, group buy, bargain, brand hall, selected activities and its blank page. setYSModuleBean
 * builds a position-to-module map and a key-to-template map, with keys shaped as template id, a
 * dash and the module name. loadData clears earlier results, records each fetchable module's key
 * and calls isExistData, which asks the presenter for data unless a request is in flight or a
 * result is already recorded. The convert methods take the fetched beans, store them, mark the key
 * answered, release its lock and refresh the adapter, either at once or when the whole recorded
 * batch has answered. The presenter must be set before loadData for any request to start.
 */
package com.solririo.laiai.model.bean.main;

import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.mvp_architecture.main_tab.YSMVP;
import com.solririo.laiai.ui.adapter.main.MainModuleAdapter;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainModuleData {

    private final String TAG = MainModuleData.class.getSimpleName();

    /**
     * Double-checked locking; volatile makes the fully built instance visible to other threads
     * that skip the synchronized block.
     */
    private static volatile MainModuleData sInstance = null;

    private MainModuleData() {
    }

    public static MainModuleData getInstance() {
        if (sInstance == null) {
            synchronized (MainModuleData.class) {
                if (sInstance == null) {
                    sInstance = new MainModuleData();
                }
            }
        }
        return sInstance;
    }

    // 接口管理类
    private YSMVP.Presenter mPresenter;
    /**
     * Without a presenter isExistData never starts requests, and every IRequest.request calls
     * straight into it.
     */
    public MainModuleData setPresenter(YSMVP.Presenter presenter) {
        mPresenter = presenter;
        return this;
    }

    // 模块适配器
    private MainModuleAdapter mModuleAdapter;
    /**
     * A null adapter means results are stored but no refresh happens.
     */
    public MainModuleData setModuleAdapter(MainModuleAdapter moduleAdapter) {
        mModuleAdapter = moduleAdapter;
        return this;
    }

    // 首页内容获取 Bean 类
    private YSModuleBean mYSModuleBean;
    /**
     * Only a non-null bean clears and rebuilds the module and parameter maps; cached data and
     * result flags are left for loadData to clear.
     */
    public MainModuleData setYSModuleBean(YSModuleBean ysModuleBean) {
        mYSModuleBean = ysModuleBean;

        if (mYSModuleBean != null) {
            // Cleared first so templates from an earlier bean don't remain reachable by key.
            mapParams.clear();

            mapModule.clear();
            mapModule.putAll(MainModule.getModuleMap(mYSModuleBean.homeTemplateVos, new DevCallback<YSModuleBean.HomeTemplateBean>() {
                @Override
                public void callback(YSModuleBean.HomeTemplateBean param, int type) {

                    // 获取当前模块类型枚举
                    MainModule module = MainModule.get(type);

                    // 是空模块
                    if (module == MainModule.NONE || param == null) return;

                    // Every non-NONE template is registered, fetchable or not. Two templates with
                    // the same id and module share one key, so the later one wins.
                    mapParams.put(convertKey(param, module), param);
                }
            }));
        }

        return this;
    }

    /**
     * 请求锁集合
     * key   -> 模块存储的 key
     * value -> 是否正在数据请求
     */
    private HashMap<String, Boolean> mapRequestIng = new HashMap<>();

    /**
     * 是否请求成功标识集合
     * key   -> 模块存储的 key
     * value -> 是否请求成功
     */
    private HashMap<String, Boolean> mapResult = new HashMap<>();

    /**
     * 模块数据集合
     * key   -> 模块存储的 key
     * value -> 模块对应的数据
     */
    private LinkedHashMap<String, Object> mapDatas = new LinkedHashMap<>();

    /**
     * 模块集合
     * key   -> 顺序值
     * value -> 模块对应枚举
     */
    private LinkedHashMap<Integer, MainModule> mapModule = new LinkedHashMap<>();

    /**
     * 参数集合
     */
    private HashMap<String, YSModuleBean.HomeTemplateBean> mapParams = new HashMap<>();


    /**
     * 等待数据返回的模块记录
     */
    private HashMap<String, MainModule> mapRecord;

    /**
     * 健康生活 - 获取数据集合
     * @param key
     * @return
     */
    public List<ArticlesBean.ListBean> getArticlesList(final String key) {
        // Each getter casts the stored Object through ConvertUtils.convert, so a key must hold the
        // type its module stores; a missing key gives null.
        return ConvertUtils.convert(mapDatas.get(key));
    }

    /**
     * 健康生活 - 转换并判断请求状态与刷新
     * @param template 首页模板数据
     * @param bean 转换数据
     * @param refresh 是否刷新适配器
     */
    public void convertHealthyLife(
            final YSModuleBean.HomeTemplateBean template,
            final ArticlesBean bean,
            final boolean refresh
    ) {

        // 拿到集合转换
        List<ArticlesBean.ListBean> data = null;
        // A null bean or list leaves data null, so nothing is cached, but the key is still marked
        // answered.
        if ((bean != null) && (bean.list != null)) {
            data = bean.list;
        }

        // The immediate refresh is only requested when at least one article arrived; otherwise the
        // key waits for the batched refresh in _checkRecord.
        _commontOperate(
                convertKey(template, MainModule.HEALTHY_LIFE),
                data,
                MainModule.HEALTHY_LIFE,
                refresh && CollectionUtils.greaterThanOrEqual(data, 1)
        );
    }

    /**
     * 拼团 - 获取对应数据
     * @param key
     * @return
     */
    public GroupBuyListBean getGroupBuyListBean(final String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }

    /**
     * 拼团 - 转换并判断请求状态与刷新
     * @param template 首页模板数据
     * @param bean 转换数据
     * @param refresh 是否刷新适配器
     */
    public void convertGroupBuyList(
            final YSModuleBean.HomeTemplateBean template,
            final GroupBuyListBean bean,
            final boolean refresh
    ) {
        // The key is rebuilt from the template, so it must be the same template as at setup to
        // match the recorded key; a null template gives "-GROUP_HOME".
        _commontOperate(
                convertKey(template, MainModule.GROUP_HOME),
                bean, MainModule.GROUP_HOME, refresh
        );
    }

    /**
     * 砍价 - 获取对应数据
     * @param key
     * @return
     */
    public BargainGoods getBargainGoods(final String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }

    /**
     * 砍价 - 转换并判断请求状态与刷新
     * @param template 首页模板数据
     * @param bean 转换数据
     * @param refresh 是否刷新适配器
     */
    public void convertBargainGoods(
            final YSModuleBean.HomeTemplateBean template,
            final BargainGoods bean,
            final boolean refresh
    ) {
        _commontOperate(
                convertKey(template, MainModule.BARGAINING_HOME),
                bean, MainModule.BARGAINING_HOME, refresh
        );
    }

    /**
     * 品牌馆 - 获取对应数据
     * @param key
     * @return
     */
    public List<BannerListInfo> getBrandHall(final String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }

    /**
     * 品牌馆 - 转换并判断请求状态与刷新
     * @param template 首页模板数据
     * @param bannerList 转换数据
     * @param refresh 是否刷新适配器
     */
    public void convertBrandHall(
            final YSModuleBean.HomeTemplateBean template,
            final List<BannerListInfo> bannerList,
            final boolean refresh
    ) {
        _commontOperate(
                convertKey(template, MainModule.BRAND_HALL),
                bannerList, MainModule.BRAND_HALL, refresh
        );
    }

    /**
     * 精选活动 - 获取对应数据
     * @param key
     * @return
     */
    public RecommendActivityBean getRecommendActivityBean(final String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }

    /**
     * 精选活动 - 转换并判断请求状态与刷新
     * @param template 首页模板数据
     * @param bean 转换数据
     * @param refresh 是否刷新适配器
     */
    public void convertRecommendActivitys(
            final YSModuleBean.HomeTemplateBean template,
            final RecommendActivityBean bean,
            final boolean refresh
    ) {
        _commontOperate(
                convertKey(template, MainModule.SELECTED_ACTIVITIES),
                bean, MainModule.SELECTED_ACTIVITIES, refresh
        );
    }

    /**
     * 精选活动 --- 空白页 - 获取对应数据
     * @param key
     * @return
     */
    public RecommendActivityBean.ListBean getRecommendActivityBeanBlankPage(final String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }

    /**
     * 精选活动 --- 空白页 - 转换并判断请求状态与刷新
     * @param template 首页模板数据
     * @param bean 转换数据
     * @param refresh 是否刷新适配器
     */
    public void convertRecommendActivityBlankPage(
            final YSModuleBean.HomeTemplateBean template,
            final RecommendActivityBean.ListBean bean,
            final boolean refresh
    ) {
        // The blank-page key differs from the selected-activities key for the same template, for
        // example "12-SELECTED_ACTIVITIES_BLANK_PAGE" against "12-SELECTED_ACTIVITIES", so both
        // caches coexist.
        _commontOperate(
                convertKey(template, MainModule.SELECTED_ACTIVITIES_BLANK_PAGE),
                bean, MainModule.SELECTED_ACTIVITIES_BLANK_PAGE, refresh
        );
    }

    /**
     * 开始请求数据
     * @param key 模块 key
     * @param module 当前模块枚举
     * @param request 当前模块请求配置
     * @param refresh 是否刷新数据
     */
    private void requestData(
            final String key,
            final MainModule module,
            final IRequest request,
            final boolean refresh
    ) {
        // After the request starts, the key is locked, so later isExistData calls only read the
        // cache until _resultOperate releases it.
        DevLogger.dTag(TAG, key + " \u5f00\u59cb\u8bf7\u6c42\u6570\u636e, \u662f\u5426\u5237\u65b0: " + refresh);

        // 开始请求数据操作
        request.request(key, refresh);

        // 设置请求锁
        mapRequestIng.put(key, true);
    }

    /**
     * 判断存储数据
     * @param key 模块存储的 key
     * @param module 当前模块枚举
     * @return true 表示缓存数据存在
     */
    public boolean isExistData(
            final String key,
            final MainModule module
    ) {
        // Besides answering from the cache, this starts a refreshing request when no result is
        // recorded for the key and none is in flight.
        return isExistData(key, module, true);
    }

    /**
     * 判断存储数据
     * @param key     模块存储的 key
     * @param module  当前模块枚举
     * @param refresh true 表示刷新, false 表示不刷新
     * @return true 表示缓存数据存在
     */
    private boolean isExistData(
            final String        key,
            final MainModule    module,
            final boolean       refresh
    ) {
        // getModuleRequest gives null for modules without a fetcher, such as COUPON_CENTER, and
        // the next overload dereferences it, so only the six fetchable modules may be passed.
        IRequest request = getModuleRequest(module);

        return isExistData(key, module, request, refresh);
    }

    /**
     * 判断存储数据
     * @param key     模块存储的 key
     * @param module  当前模块枚举
     * @param request 当前模块请求配置
     * @param refresh true 表示刷新, false 表示不刷新
     * @return true 表示缓存数据存在
     */
    private boolean isExistData(
            final String            key,
            final MainModule        module,
            final IRequest          request,
            final boolean           refresh
    ) {

        // 当前模块正在请求数据
        if (ConvertUtils.toBoolean(mapRequestIng.get(key))) {
            // While the key is locked no second request starts; only the cache is consulted.
            return request.isExist(key, true);
        }

        // 是否已有请求结果
        boolean isResult = ConvertUtils.toBoolean(mapResult.get(key));

        // 开始请求数据
        if (!isResult && mPresenter != null) {
            // A request starts only when no answer has been recorded since loadData cleared
            // mapResult. Once any answer arrives, even with null data, the key is not requested
            // again until the next loadData.
            requestData(key, module, request, refresh);
        }

        // Right after a request starts the cache is usually still empty, so the first call for a
        // key typically returns false.
        return request.isExist(key, false);
    }

    /**
     * 通用数据操作
     * @param key 模块存储的 key
     * @param data 数据
     * @param module  当前模块枚举
     * @param refresh true 表示刷新, false 表示不刷新
     */
    private void _commontOperate(
            final String            key,
            final Object            data,
            final MainModule        module,
            final boolean           refresh
    ) {
        // Null data is not cached, yet below it still counts as an answer, which stops further
        // requests for the key.
        if (data != null) {
            mapDatas.put(key, data);
        }

        // 结果操作
        _resultOperate(key, module, refresh, data != null);

        // 检查操作
        _checkRecord(key, module, refresh);
    }

    /**
     * 数据返回结果操作
     * @param key 模块存储的 key
     * @param module 当前模块枚举
     * @param refresh 是否刷新数据
     * @param isSuccess 是否成功
     */
    private void _resultOperate(
            final String            key,
            final MainModule        module,
            final boolean           refresh,
            final boolean           isSuccess
    ) {
        // Every answer marks the key answered and unlocks it, successful or not. The adapter is
        // notified here only for refreshing answers; the others wait for _checkRecord.
        if (isSuccess) {
            DevLogger.dTag(TAG, key + " \u6570\u636e\u8f6c\u6362\u6210\u529f, \u662f\u5426\u5237\u65b0: " + refresh);
        } else {
            DevLogger.dTag(TAG, key + " \u6570\u636e\u8f6c\u6362\u5931\u8d25 ( bean == null ), \u662f\u5426\u5237\u65b0: " + refresh);
        }

        // 设置结果标识
        mapResult.put(key, true);

        // 释放请求锁
        mapRequestIng.put(key, false);

        // 请求结果后通知适配器刷新
        if (refresh && (mModuleAdapter != null)) {
            mModuleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查记录集合并进行数据操作
     * @param key 模块存储的 key
     * @param module 当前模块枚举
     * @param refresh 是否刷新数据
     */
    private void _checkRecord(final String key,
                              final MainModule module,
                              final boolean refresh) {
        // 存在记录任务
        if (mapRecord != null) {

            // mapRecord exists only from loadData until the last key of that batch answers;
            // answers arriving afterwards skip this block.
            DevLogger.dTag(TAG, key + " \u8bb0\u5f55\u68c0\u67e5, \u662f\u5426\u5237\u65b0: " + refresh);

            // 移除当前操作的数据
            mapRecord.remove(key);

            // The batch ends when its last key answers: with three recorded keys, the third answer
            // empties the map. A key that never answers keeps the batch open.
            if (mapRecord.size() == 0) {
                mapRecord = null; // 释放内存

                DevLogger.dTag(TAG, "\u8bb0\u5f55\u7ed3\u675f, \u662f\u5426\u5237\u65b0\u9002\u914d\u5668: " + !refresh);

                // 刷新适配器
                if (!refresh && (mModuleAdapter != null)) {
                    // Only a non-refreshing final answer notifies here, since a refreshing one has
                    // already notified in _resultOperate.
                    mModuleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 生成模块存储 key
     * @param template
     * @param module
     * @return
     */
    public String convertKey(
            final YSModuleBean.HomeTemplateBean   template,
            final MainModule                      module
    ) {
        // The key is the template id, a dash and the enum name: id 12 with BRAND_HALL gives
        // "12-BRAND_HALL", and a null template gives "-BRAND_HALL".
        return (template == null ? "" : String.valueOf(template.id)) +
                "-" + module.name();
    }

    /**
     * 根据生成的 key 获取 模块ID
     * @param key
     * @return
     */
    public String convertModuleId(final String key) {
        // Returns the text before the first dash: "12-BRAND_HALL" gives "12", a key without a dash
        // gives "", a negative id such as "-5-BRAND_HALL" gives "", and a null key throws.
        if (key.indexOf("-") != -1) {
            return key.substring(0, key.indexOf("-"));
        }
        return "";
    }

    /**
     * detail: 请求配置
     */
    abstract class IRequest {

        /**
         * 判断缓存数据是否存在
         * @param key 模块存储的 key
         * @param isRequestIng true 表示其它地方正在请求数据
         * @return true 表示缓存数据存在
         */
        abstract boolean isExist(final String key, final boolean isRequestIng);

        /**
         * 开始请求数据操作
         * @param key 模块存储的 key
         * @param refresh 是否刷新数据
         */
        abstract void request(final String key, final boolean refresh);
    }

    /**
     * 获取模块配置
     * @param moduleType
     * @return
     */
    private IRequest getModuleRequest(MainModule moduleType) {
        // Maps a module to its fetcher; any other module, or null, gives null, which loadData
        // checks before calling isExistData.
        if (moduleType != null) {

            switch (moduleType) {

                // 健康生活
                case HEALTHY_LIFE:
                    return _healthyLifeRequest;

                // 拼团
                case GROUP_HOME:
                    return _groupRequest;

                // 砍价
                case BARGAINING_HOME:
                    return _bargainRequest;

                // 品牌馆
                case BRAND_HALL:
                    return _brandHallRequest;

                case SELECTED_ACTIVITIES: // 精选活动
                    return _recommendActivityRequest;

                case SELECTED_ACTIVITIES_BLANK_PAGE: // 精选活动 --- 白页面
                    return _recommendActivityBlankPageRequest;
            }
        }

        return null;
    }

    //健康生活
    private IRequest _healthyLifeRequest = new IRequest() {

        // Cached when at least one article is stored for the key.
        @Override
        public boolean isExist(String key, boolean isRequestIng) {
            return CollectionUtils.greaterThanOrEqual(
                    getArticlesList(key), 1
            );
        }

        @Override
        public void request(String key, boolean refresh) {
            // The template sent to the presenter is the one setYSModuleBean registered under this
            // key.
            mPresenter.getArticles(mapParams.get(key), refresh);
        }
    };

    // 拼团
    private IRequest _groupRequest = new IRequest() {

        @Override
        public boolean isExist(String key, boolean isRequestIng) {
            GroupBuyListBean bean = getGroupBuyListBean(key);
            // A non-null but empty list already counts as cached.
            return (bean != null) && (bean.getList() != null);
        }

        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getGroupGoods(mapParams.get(key), 1, refresh);
        }
    };

    // 砍价
    private IRequest _bargainRequest = new IRequest() {

        @Override
        public boolean isExist(String key, boolean isRequestIng) {
            BargainGoods bean = getBargainGoods(key);
            return (bean != null) && (bean.getList() != null);
        }

        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getBargainGoods(mapParams.get(key), 1, 0, refresh);
        }
    };

    // 品牌馆
    private IRequest _brandHallRequest = new IRequest() {

        @Override
        public boolean isExist(String key, boolean isRequestIng) {
            List<BannerListInfo> bannerList = getBrandHall(key);
            return CollectionUtils.isNotEmpty(bannerList);
        }

        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getAdBanner(mapParams.get(key), 21, refresh);
        }
    };

    // 精选活动
    private IRequest _recommendActivityRequest = new IRequest() {

        @Override
        public boolean isExist(String key, boolean isRequestIng) {
            RecommendActivityBean bean = getRecommendActivityBean(key);
            // A non-null bean with a non-null list counts as cached, even when the list is empty.
            return (bean != null) && (bean.list != null);
        }

        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getRecommendActivity(mapParams.get(key), refresh);
        }
    };

    // 精选活动 --- 空白页面
    private IRequest _recommendActivityBlankPageRequest = new IRequest() {

        @Override
        public boolean isExist(String key, boolean isRequestIng) {
            RecommendActivityBean.ListBean bean = getRecommendActivityBeanBlankPage(key);
            // Any stored bean counts as cached.
            return (bean != null);
        }

        @Override
        public void request(String key, boolean refresh) {
            // showId comes from the template's first detail; with no template or no detail, no
            // presenter call is made.
            YSModuleBean.HomeTemplateBean homeTemplateBean = mapParams.get(key);
            if (homeTemplateBean != null) {
                YSModuleBean.HomeTemplateBean.DetailListBean detailListBean = CollectionUtils.getFirst(homeTemplateBean.detailList);
                if (detailListBean != null) {
                    mPresenter.getRecommendActivityBlankPage(homeTemplateBean, detailListBean.showId, refresh);
                }
            }
        }
    };

    /**
     * 加载首页各模块数据
     */
    public void loadData() {

        //  记录首页模块的曝光
        TrackUtils.posterPositionShow("\u9996\u9875", "\u9996\u9875\u6a21\u5757", 5);

        // Fresh batch record; each key put here must answer through a convert method before the
        // batched adapter refresh in _checkRecord fires.
        mapRecord = new HashMap<>();
        // Any exception while collecting keys, such as one from a null mYSModuleBean, is
        // swallowed, and the keys recorded so far are still processed below.
        try {

            // 匹配需要请求数据的模块
            for (Map.Entry<Integer, MainModule> entry : mapModule.entrySet()) {
                MainModule module = entry.getValue();
                switch (module) {
                    case HEALTHY_LIFE:
                    case GROUP_HOME:
                    case BARGAINING_HOME:
                    case BRAND_HALL:
                    case SELECTED_ACTIVITIES: // 精选活动
                    case SELECTED_ACTIVITIES_BLANK_PAGE: // 精选活动 --- 空白页面
                        // The key is rebuilt from the template at the map's index, so it matches
                        // the key setYSModuleBean used in mapParams.
                        mapRecord.put(
                                convertKey(mYSModuleBean.homeTemplateVos.get(entry.getKey()), module),
                                module
                        );
                        break;
                }
            }
        } catch (Exception e) {
        }

        Set<String> mapKeys = mapRecord.keySet();

        // Results and data are cleared so every recorded key is fetched again; request locks are
        // kept, so a key still in flight is only checked.
        mapResult.clear();
        mapDatas.clear();

        // 同步操作
        for (String key : mapKeys) {

            MainModule module = mapRecord.get(key);
            if (getModuleRequest(module) != null) {
                // Passes refresh false to the presenter, so these answers lean on the batched
                // refresh once the last recorded key answers.
                isExistData(key, module, false);
            }
        }
    }
}
