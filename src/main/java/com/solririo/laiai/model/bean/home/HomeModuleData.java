/*
 * Singleton that caches home-page module data under keys built from a template id and a module
 * name, decides when each module needs a fetch through the presenter, and tells the adapter to
 * redraw. setYSModuleBean builds the position-to-module map and the per-key template parameters,
 * then loadData clears cached results and starts requests for four module kinds through
 * isExistData. The convert methods take fetched results, store non-null data in mapDatas, mark the
 * key finished and no longer in flight, and strike it from the load record. When that record
 * empties, the adapter is notified once, so the presenter and bean must be set before loadData
 * runs.
 */
package com.solririo.laiai.model.bean.home;

import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.ui.fragment.home.HomeMVP;
import com.solririo.laiai.ui.fragment.home.HomeModuleAdapter;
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

/**
 * detail: 首页数据管理类
 */
public final class HomeModuleData {

    /**
     * Tag for every debug log line below.
     */
    private final String TAG = HomeModuleData.class.getSimpleName();

    // 默认单例
    private static volatile HomeModuleData sInstance = null;

    // Presenter
    private HomeMVP.Presenter mPresenter;
    private HomeModuleAdapter mModuleAdapter;
    private YSModuleBean mYSModuleBean;
    // 当前正在处理Key集合
    private HashMap<String, HomeModule> mapRecord;

    // 数据请求映射
    private HashMap<String, Boolean> mapRequestIng = new HashMap<>();
    /**
     * Holds true for a key once any result for it has been handled, even a null one, which stops
     * further requests for that key until loadData clears the map.
     */
    private HashMap<String, Boolean> mapResult = new HashMap<>();
    /**
     * Holds only non-null results and keeps insertion order; each get method reads back the object
     * its matching convert method stored under the same key.
     */
    private LinkedHashMap<String, Object> mapDatas = new LinkedHashMap<>();

    // 首页流程映射
    private LinkedHashMap<Integer, HomeModule> mapModule = new LinkedHashMap<>();
    // 模版参数
    private HashMap<String, YSModuleBean.HomeTemplateBean> mapParams = new HashMap<>();

    /**
     * Private so the single instance comes only from getInstance.
     */
    private HomeModuleData() {
    }

    /**
     * 获取实例
     *
     * @return HomeModuleData
     */
    public static HomeModuleData getInstance() {
        // 双重判断加锁
        if (sInstance == null) {
            // 加锁
            synchronized (HomeModuleData.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock; the volatile field makes
                // the finished object visible to other threads.
                if (sInstance == null) {
                    sInstance = new HomeModuleData();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns this so setters can be chained.
     */
    public HomeModuleData setPresenter(HomeMVP.Presenter lPresenter) {
        this.mPresenter = lPresenter;
        return this;
    }

    public HomeModuleData setModuleAdapter(HomeModuleAdapter adapter) {
        this.mModuleAdapter = adapter;
        return this;
    }

    /**
     * A null bean is still stored, but the module and parameter maps then keep their previous
     * contents.
     */
    public HomeModuleData setYSModuleBean(YSModuleBean bean) {
        this.mYSModuleBean = bean;
        if (mYSModuleBean != null) {
            mapParams.clear();
            mapModule.clear();
            // The callback receives each template with an index that HomeModule.get maps to a
            // module; parameters are kept only for non-NONE modules with a non-null template,
            // under the same key format convertKey gives, so request() can later find the template
            // by key.
            mapModule.putAll(HomeModule.getModuleMap(bean.homeTemplateVos, new DevCallback<YSModuleBean.HomeTemplateBean>() {
                @Override
                public void callback(YSModuleBean.HomeTemplateBean bean, int index) {
                    HomeModule lModule = HomeModule.get(index);
                    if (lModule != HomeModule.NONE && bean != null) {
                        mapParams.put(convertKey(bean, lModule), bean);
                    }
                }
            }));
        }
        return this;
    }

    /**
     * 请求接口
     */
    abstract class IRequest {
        /**
         * @param checkPull ture表示直接获取数据;false表示请求数据
         * @return
         */
        abstract boolean isExist(String key, boolean checkPull);
        abstract void request(String key, boolean refresh);
    }

    // -------------- 子类业务相关处理 --------------

    /**
     * 获取文章列表
     * @param key
     */
    public List<ArticlesBean.ListBean> getArticlesList(String key) {
        // ConvertUtils.convert hands back the stored Object as the list type the caller expects.
        return ConvertUtils.convert(mapDatas.get(key));
    }
    public void convertHealthyLife(YSModuleBean.HomeTemplateBean bean, ArticlesBean articles, boolean refresh) {
        List<ArticlesBean.ListBean> list = null;
        if (articles != null && articles.list != null) {
            list = articles.list;
        }
        // Refresh is honoured only when at least one article arrived. Refresh true with an empty
        // list gives false here, so _resultOperate does not notify, and the key can still trigger
        // the single end-of-load notify in _checkRecord.
        _commontOperate(convertKey(bean, HomeModule.HEALTHY_LIFE), list, HomeModule.HEALTHY_LIFE, refresh && CollectionUtils.greaterThanOrEqual(list, 1));
    }
    private IRequest _healthyLifeRequest = new IRequest() {
        @Override
        public boolean isExist(String key, boolean checkPull) {
            List<ArticlesBean.ListBean> list = getArticlesList(key);
            // Counts as present only with at least one cached article.
            return CollectionUtils.greaterThanOrEqual(list, 1);
        }
        @Override
        public void request(String key, boolean refresh) {
            // The template may be null when no parameter was registered for this key, and it is
            // passed on as is.
            mPresenter.getArticles(mapParams.get(key), refresh);
        }
    };

    /**
     * 获取拼团商品
     * @param key
     */
    public GroupBuyListBean getGroupBuyListBean(String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }
    public void convertGroupBuyList(YSModuleBean.HomeTemplateBean bean, GroupBuyListBean groupBuyList, boolean refresh) {
        _commontOperate(convertKey(bean, HomeModule.GROUP_HOME), groupBuyList, HomeModule.GROUP_HOME, refresh);
    }
    private IRequest _groupRequest = new IRequest() {
        @Override
        public boolean isExist(String key, boolean checkPull) {
            GroupBuyListBean bean = getGroupBuyListBean(key);
            // An empty but non-null list still counts as present, so it is not requested again.
            return (bean != null) && (bean.getList() != null);
        }
        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getGroupGoods(mapParams.get(key), 1, refresh);
        }
    };

    public BargainGoods getBargainGoods(String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }
    public void convertBargainGoods(YSModuleBean.HomeTemplateBean bean, BargainGoods bargainGoods, boolean refresh) {
        _commontOperate(convertKey(bean, HomeModule.BARGAINING_HOME), bargainGoods, HomeModule.BARGAINING_HOME, refresh);
    }
    private IRequest _bargainRequest = new IRequest() {
        @Override
        public boolean isExist(String key, boolean checkPull) {
            BargainGoods bean = getBargainGoods(key);
            return (bean != null) && (bean.getList() != null);
        }
        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getBargainGoods(mapParams.get(key), 1, 0, refresh);
        }
    };

    public List<BannerListInfo> getBrandHall(String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }
    /**
     * 换取品牌大厅
     * @param bean
     */
    public void convertBrandHall(YSModuleBean.HomeTemplateBean bean, List<BannerListInfo> list, boolean refresh) {
        _commontOperate(convertKey(bean, HomeModule.BRAND_HALL), list, HomeModule.BRAND_HALL, refresh);
    }
    private IRequest _brandHallRequest = new IRequest() {
        @Override
        public boolean isExist(String key, boolean checkPull) {
            List<BannerListInfo> bannerList = getBrandHall(key);
            // A null or empty banner list counts as absent.
            return CollectionUtils.isNotEmpty(bannerList);
        }
        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getAdBanner(mapParams.get(key), 21, refresh);
        }
    };

    /**
     * 获取精选活动
     * @param key
     */
    public RecommendActivityBean getRecommendActivityBean(String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }
    public void convertRecommendActivitys(YSModuleBean.HomeTemplateBean bean, RecommendActivityBean recommendActivity, boolean refresh) {
        _commontOperate(convertKey(bean, HomeModule.SELECTED_ACTIVITIES), recommendActivity, HomeModule.SELECTED_ACTIVITIES, refresh);
    }
    private IRequest _recommendActivityRequest = new IRequest() {
        @Override
        public boolean isExist(String key, boolean checkPull) {
            RecommendActivityBean bean = getRecommendActivityBean(key);
            // Present once the bean and its list exist, whatever the list size.
            return (bean != null) && (bean.list != null);
        }
        @Override
        public void request(String key, boolean refresh) {
            mPresenter.getRecommendActivity(mapParams.get(key), refresh);
        }
    };

    /**
     * 获取精选活动 ( 空白页 )
     * @return 精选活动数据
     */
    public RecommendActivityBean.ListBean getRecommendActivityBeanBlankPage(String key) {
        return ConvertUtils.convert(mapDatas.get(key));
    }
    public void convertRecommendActivityBlankPage(YSModuleBean.HomeTemplateBean bean, RecommendActivityBean.ListBean blankPageActivity, boolean refresh) {
        _commontOperate(convertKey(bean, HomeModule.SELECTED_ACTIVITIES_BLANK_PAGE), blankPageActivity, HomeModule.SELECTED_ACTIVITIES_BLANK_PAGE, refresh);
    }
    private IRequest _recommendActivityBlankPageRequest = new IRequest() {
        @Override
        public boolean isExist(String key, boolean checkPull) {
            RecommendActivityBean.ListBean bean = getRecommendActivityBeanBlankPage(key);
            return (bean != null);
        }
        @Override
        public void request(String key, boolean refresh) {
            // With no template, or no first detail entry, no request is made, yet requestData
            // still marks the key in flight, so isExistData keeps only reading the cache for it
            // until a convert call for this key arrives.
            YSModuleBean.HomeTemplateBean bean = mapParams.get(key);
            if (bean == null) return;
            // Only the first detail entry's showId is sent.
            YSModuleBean.HomeTemplateBean.DetailListBean lDetail = CollectionUtils.getFirst(bean.detailList);
            if (lDetail != null) {
                mPresenter.getRecommendActivityBlankPage(bean, lDetail.showId, refresh);
            }
        }
    };

    /**
     * 请求数据
     *
     * @param key 首页流程 Key
     * @param module 首页流程
     * @param refresh 是否刷新
     */
    private void requestData(String key,HomeModule module, IRequest request, boolean refresh) {
        DevLogger.dTag(TAG, key + " 开始请求数据, 是否刷新: " + refresh);
        request.request(key, refresh);
        // Marks the key in flight so isExistData does not send a second request before a result is
        // handled.
        mapRequestIng.put(key, true);
    }

    /**
     * 界面层数据获取调用
     */
    public boolean isExistData(String key, HomeModule module) {
        // The UI path uses refresh true, so each result notifies the adapter as soon as it is
        // handled.
        return isExistData(key, module, true);
    }

    private boolean isExistData(String key, HomeModule module, boolean refresh) {
        // Looks up the IRequest for the module before checking or fetching.
        return isExistData(key, module, getModuleRequest(module), refresh);
    }

    private boolean isExistData(String key, HomeModule module, IRequest lRequest, boolean refresh) {
        // While a request is in flight, this only reports what is cached.
        if (ConvertUtils.toBoolean(mapRequestIng.get(key))) {
            return lRequest.isExist(key, true);
        }
        // 获取操作记录
        if (!ConvertUtils.toBoolean(mapResult.get(key))) {
            // 判断是否初始化
            if (mPresenter != null) {
                // 请求数据
                requestData(key, module, lRequest, refresh);
            }
        }
        // Example: on the first call after loadData, mapResult has no entry, so a request starts
        // and this usually returns false. After the convert call, mapResult is true, no request is
        // made, and the answer comes from mapDatas.
        return lRequest.isExist(key, false);
    }

    /**
     * 数据操作
     *
     * @param key 首页流程
     * @param data 首页流程对应的数据对象
     * @param module 首页流程对应的需要翻译的参数
     * @param refresh 是否刷新
     */
    private void _commontOperate(String key, Object data, HomeModule module, boolean refresh) {
        // Null data is not stored, so any value already cached under the key stays, though the key
        // is still marked done.
        if (data != null)
            mapDatas.put(key, data);
        _resultOperate(key, module, refresh, data != null);
        _checkRecord(key, module, refresh);
    }

    /**
     * Notifies the adapter right away only for refresh results; the others wait for _checkRecord.
     */
    private void _resultOperate(String key, HomeModule module, boolean refresh, boolean isNoEmpty) {
        if (isNoEmpty) {
            DevLogger.dTag(TAG, key + " 数据转换成功, 是否刷新: " + refresh);
        } else {
            DevLogger.dTag(TAG, key + " 数据转换失败 ( bean == null ), 是否刷新: " + refresh);
        }
        mapResult.put(key, true);
        mapRequestIng.put(key, false);
        if (refresh && mModuleAdapter != null) {
            mModuleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * mapRecord is non-null only from loadData until the last recorded key gets a result. Example:
     * three keys are recorded and each result comes with refresh false, so the third removal
     * empties the map, sets it to null, and notifies once. Results with refresh true are removed
     * too, but they skip this notify because they already notified.
     */
    private void _checkRecord(String key, HomeModule module, boolean refresh) {
        if (mapRecord != null) {
            DevLogger.dTag(TAG, key + " 记录检查, 是否刷新: " + refresh);
            mapRecord.remove(key);
            // 如果集合 Size 达到 0
            if (mapRecord.size() == 0) {
                mapRecord = null;
                DevLogger.dTag(TAG, "记录结束, 是否刷新适配器: " + !refresh);
                // 刷新Adapter
                if (!refresh && mModuleAdapter != null) {
                    mModuleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 根据 首页模板 + 首页业务 转换 Key
     *
     * @param bean 首页模板数据对象
     * @param module 首页流程
     * @return
     */
    public String convertKey(YSModuleBean.HomeTemplateBean bean, HomeModule module) {
        // Example: template id 12 with HEALTHY_LIFE gives "12-HEALTHY_LIFE", and a null template
        // gives "-HEALTHY_LIFE".
        return (bean == null ? "" : String.valueOf(bean.id)) + "-" + module.name();
    }

    /**
     * key转模板id
     * @param key
     */
    public String convertModuleId(String key) {
        // Returns the text before the first dash: "12-HEALTHY_LIFE" gives "12", "-BRAND_HALL"
        // gives "", and a key with no dash also gives "". A null key throws.
        if (key.indexOf("-") != -1) {
            return key.substring(0, key.indexOf("-"));
        }
        return "";
    }

    /**
     * 获取模块请求对象
     * @param module 首页流程业务
     * @return IRequest
     */
    private IRequest getModuleRequest(HomeModule module) {
        // Returns null for null and for modules with no request object here; loadData skips those.
        if (module != null) {
            switch (module) {
                case HEALTHY_LIFE:
                    return _healthyLifeRequest;
                case GROUP_HOME:
                    return _groupRequest;
                case BARGAINING_HOME:
                    return _bargainRequest;
                case BRAND_HALL:
                    return _brandHallRequest;
                case SELECTED_ACTIVITIES:
                    return _recommendActivityRequest;
                case SELECTED_ACTIVITIES_BLANK_PAGE:
                    return _recommendActivityBlankPageRequest;
            }
        }
        return null;
    }

    /**
     * 加载数据 ( 做准备 )
     */
    public void loadData() {
        TrackUtils.posterPositionShow("首页", "首页模块", 5);

        // A fresh record map, so _checkRecord counts only the keys of this load.
        mapRecord = new HashMap<>();
        try {
            // Each mapModule key is used as an index into homeTemplateVos to rebuild the module's
            // data key.
            for (Map.Entry<Integer, HomeModule> entry : mapModule.entrySet()) {
                HomeModule lModule = entry.getValue();
                // Only these four module kinds are recorded and requested here; group-buy and
                // bargain modules are left to the UI path through isExistData.
                switch (lModule) {
                    case HEALTHY_LIFE:
                    case BRAND_HALL:
                    case SELECTED_ACTIVITIES:
                    case SELECTED_ACTIVITIES_BLANK_PAGE:
                        mapRecord.put(convertKey(mYSModuleBean.homeTemplateVos.get(entry.getKey()), lModule), lModule);
                        break;
                }
            }
        } catch (Exception e) {}
        // 需要记录的 Key 集合
        Set<String> keys = mapRecord.keySet();
        // 设置初始化参数
        mapResult.clear();
        // Results and data are cleared, but in-flight flags are kept, so a key still waiting from
        // an earlier request is only read from the cache, not requested again.
        mapDatas.clear();
        for (String key : keys) {
            HomeModule lModule = mapRecord.get(key);
            IRequest request = getModuleRequest(lModule);
            if (request != null) {
                // Refresh false means individual results do not notify; the adapter is notified
                // once when every recorded key has reported.
                isExistData(key, lModule, false);
            }
        }
    }
}
