/*
 * Static helpers that turn each tracked user action into one analytics call. A method takes the
 * action's details as plain arguments and copies them into a fresh SensorsBean through its
 * Builder. It then hands the built bean to SensorsUtils.track together with a fixed event-name
 * string. No fields are kept, so calls share no state and may be made in any order from any
 * caller, and every call creates its own Builder. Arguments are passed through unchecked, so null
 * or empty values reach the builder setters exactly as given.
 */
package com.solririo.laiai.utils.analytics;

import java.util.List;

/**
 * Final, with only static members, so callers reach it through the class name and it cannot be
 * subclassed.
 */
public final class TrackUtils
{
	/**
	 * The private constructor blocks instantiation; no method reads or writes instance state, so
	 * an instance would serve no purpose.
	 */
	private TrackUtils(){}
	
	/**
	 * “点击搜索栏”事件
	 */
	public static void searchColumClick()
	{
		// No properties are set, so only the event name SearchColumClick identifies this record;
		// the empty Builder is still built so track receives a bean like every other call.
		SensorsUtils.track("SearchColumClick", new SensorsBean.Builder().build());
	}

	/**
	 * “搜索按钮点击”事件
	 * @param prev_page_title	前一页面标题
	 */
	public static void searchButtonClick(String prev_page_title)
	{
		// prev_page_title is the only property; for example, passing 首页 sends event
		// SearchButtonClick carrying just that title.
		SensorsUtils.track("SearchButtonClick", new SensorsBean.Builder().setPrev_page_title(prev_page_title).build());
	}
	
	/**
	 * “点击搜索结果”事件
	 * @param key_word	搜索关键字
	 * @param key_word_type	搜索关键字类型
	 * @param commodity_id	商品id
	 * @param commodity_name	商品标题
	 */
	public static void searchResultClick(String key_word, String key_word_type, String commodity_id, String commodity_name)
	{
		// The keyword and its type travel in the same record as the clicked item's id and name, so
		// one event links what was searched to what was opened.
		SensorsUtils.track("SearchResultClick", new SensorsBean.Builder().setKey_word(key_word).setKey_word_type(key_word_type)
				.setCommodity_id(commodity_id).setCommodity_name(commodity_name).build());
	}
	
	/**
	 * “tab按钮点击”事件
	 * @param tab_name	tab名称：“首页”“品类”“内容库”“我的”
	 */
	public static void tabClick(String tab_name)
	{
		// Example: a tap on the 首页 tab sends event TabClick with tab_name set to 首页; nothing
		// checks the value against the four listed names, so any string is recorded.
		SensorsUtils.track("TabClick", new SensorsBean.Builder().setTab_name(tab_name).build());
	}
	
	/**
	 * ”功能按钮点击“事件
	 * @param btn_name	跳转按钮名“全部订单”“待支付”“待发货”“已发货”“往来凭证”“会员信息”“店铺信息” “银行账户”“推荐商品”“集点兑好礼”“售后服务”“售后进度”
	 * “成员管理”“小程序码”“活动对接”“加微信”
	 * “加QQ群”“广告管理”“组件教程”“搜索历史”“清空搜索历史”
	 * @param page_name	页面名 ：我的页面“我的”
	 * 店铺页面“店铺”
	 * 加盟页面“加盟”
	 */
	public static void functionBtnClick(String btn_name, String page_name)
	{
		// Only two properties are recorded; the allowed button and page names listed above are
		// documentation only, as this method passes any strings through.
		SensorsUtils.track("FunctionBtnClick", new SensorsBean.Builder().setBtn_name(btn_name).setPage_name(page_name).build());
	}
	
	/**
	 * “邀请页浏览”事件
	 * （作为关联跳转过来的页面，对应查看下一级用户的一个自定义按钮点击，比如：在“我的”查看“好友”，点击邀请，浏览本次事件）
	 * @param refer_btn	refer_btn: 前一页面查看的自定义按钮（“查看好友”）
	 */
	public static void invitePageShow(String refer_btn)
	{
		// refer_btn names the control on the previous page that led here, e.g. 查看好友, tying the
		// page view to its entry point.
		SensorsUtils.track("InvitePageShow", new SensorsBean.Builder().setRefer_btn(refer_btn).build());
	}
	
	/**
	 * “列表浏览”事件
	 * （非首页广告或活动，但作为关联跳转过来的列表页面）
	 * @param list_page_title 列表页标题（“搜索列表”）
	 */
	public static void listPageShow(String list_page_title)
	{
		// Sets list_page_title, a different property from the list_page_name that listPageClick
		// records, so view and click events for the same list carry differently named fields.
		SensorsUtils.track("ListPageShow", new SensorsBean.Builder().setList_page_title(list_page_title).build());
	}
	
	/**
	 * “子海报位浏览”事件
	 * @param page_name	页面名
	 * @param poster_position_name	海报位名称
	 * @param show_position	位置
	 */
	public static void posterPositionShow(String page_name, String poster_position_name, Number show_position)
	{
		// show_position is the only Number parameter in this class and is handed to
		// setShow_position as given, while other positions, such as sub_show_position in
		// posterPositionClick, are passed as strings.
		SensorsUtils.track("PosterPositionShow", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setPoster_position_name(poster_position_name)
				.setShow_position(show_position)
				.build());
	}
	
	/**
	 * “购物车页面浏览”事件
	 * （作为关联跳转过来的页面）
	 * @param refer_btn	前一页面的功能按钮名称(“去购物车”)
	 * @param commodity_quantity  页面现有的商品数量(2)
	 */
	public static void shoppingCartPageShow(String refer_btn, String commodity_quantity)
	{
		// commodity_quantity is a String, so a cart holding 2 items must be passed as "2"; any
		// number formatting is the caller's job.
		SensorsUtils.track("ShoppingCartPageShow", new SensorsBean.Builder()
				.setRefer_btn(refer_btn)
				.setCommodity_quantity(commodity_quantity)
				.build());
	}
	
	/**
	 * “拓展购页面浏览”事件
	 * （作为商学院中间件关联跳转过来的页面，对应前一页面的功能按钮，是自定义按钮，非上方固定的自定义按钮列表，比如：在关联跳转页面“盟主页面，点击引入商品，此次浏览”）
	 * @param prev_page_title 拓展购
	 */
	public static void extraShoppingPageShow(String prev_page_title)
	{
		// Uses the same setPrev_page_title as extraShoppingPageClick and extraShoppingPageAdd, so
		// all three events carry the previous-page title under one property name.
		SensorsUtils.track("ExtraShoppingPageShow", new SensorsBean.Builder().setPrev_page_title(prev_page_title).build());
	}
	
	/**
	 * “推荐商品浏览(热推)”事件
	 * 我的首页、我的推荐
	 * @param page_name 页面名称：我的-我的首页，我的-我的推荐	
	 * @param commodity_id 商品ID
	 * @param commodity_name 商品标题
	 */
	public static void hotRecommendShow(String page_name, String commodity_id, String commodity_name)
	{
		// Takes the same three arguments as hotSaleShow, so only the event name HotRecommendShow
		// tells the two views apart in the data.
		SensorsUtils.track("HotRecommendShow", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
	/**
	 * “相关推荐浏览”事件
	 * @param page_name 页面名称：“商品详情页面”“购物车页面”
	 * @param related_commodtiy_id 相关商品id
	 * @param related_commodity_name 相关商品标题
	 * @param recommend_commodity_id 推荐商品id
	 * @param recommend_commodity_name 推荐商品标题
	 */
	public static void relatedRecommendShow(String page_name, String related_commodtiy_id, 
			String related_commodity_name, String recommend_commodity_id, String recommend_commodity_name)
	{
		// Records two products at once: the one the recommendation is attached to and the one
		// recommended. Parameter and setter spellings must stay matched to the builder's method
		// names, or the call stops compiling.
		SensorsUtils.track("RelatedRecommendShow", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setRelated_commodtiy_id(related_commodtiy_id)
				.setRelated_commodity_name(related_commodity_name)
				.setRecommend_commodity_id(recommend_commodity_id)
				.setRecommend_commodity_name(recommend_commodity_name)
				.build());
	}
	
	/**
	 * “常购商品浏览(热售)”事件
	 * 我的商品
	 * @param page_name 页面名称
	 * @param commodity_id 商品ID
	 * @param commodity_name 商品标题
	 */
	public static void hotSaleShow(String page_name, String commodity_id, String commodity_name)
	{
		// Same shape as hotRecommendShow but sent as HotSaleShow.
		SensorsUtils.track("HotSaleShow", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
	/**
	 * “子海报位点击”事件
	 * @param page_name 页面名称
	 * @param show_type_title 展示样式标题
	 * @param poster_position_name 海报位名称
	 * @param sub_name 子海报名
	 * @param poster_position_show 海报位展示
	 * @param sub_show_position 展现位置
	 * @param jump_url_page 跳转URL、页面
	 * @param jump_target_page 目标页面
	 */
	public static void posterPositionClick(String page_name, String show_type_title, String poster_position_name, 
			String sub_name, String poster_position_show, String sub_show_position, String jump_url_page, String jump_target_page)
	{
		// All eight arguments are Strings passed by position, so swapping two of them compiles
		// silently and files values under the wrong properties; keep call sites in the documented
		// order.
		SensorsUtils.track("PosterPositionClick", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setShow_type_title(show_type_title)
				.setPoster_position_name(poster_position_name)
				.setSub_name(sub_name)
				.setPoster_position_show(poster_position_show)
				.setSub_show_position(sub_show_position)
				.setJump_url_page(jump_url_page)
				.setJump_target_page(jump_target_page)
				.build());
	}	
	
	/**
	 * “列表页面点击”事件
	 * @param list_page_name	列表页面名称“搜索列表”“品类商品列表”“品牌商品列表”“ 活动列表”“赠品列表”“积分商城列表”“秒抢列表”“拼团列表“”砍价列表“”主题列表“
	 * @param commodity_id	商品ID
	 * @param commodity_name	商品标题
	 */
	public static void listPageClick(String list_page_name, String commodity_id, String commodity_name)
	{
		// Pairs a list-page name with the clicked product; list_page_name is a free string, and
		// the names listed above are not enforced here.
		SensorsUtils.track("ListPageClick", new SensorsBean.Builder()
				.setList_page_name(list_page_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}	
		
	/**
	 * “拓展购页面点击”事件
	 * 不同页面携带过来的参数与拓展购页面整合为一个event
	 * @param prev_page_title	前一页面标题
	 * @param commodity_id	商品id
	 * @param commodity_name	商品名称
	 */
	public static void extraShoppingPageClick(String prev_page_title, String commodity_id, String commodity_name)
	{
		// Same three properties as extraShoppingPageAdd; only the event name separates a click
		// from an add on that page.
		SensorsUtils.track("ExtraShoppingPageClick", new SensorsBean.Builder()
				.setPrev_page_title(prev_page_title)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
	/**
	 * “推荐商品点击(热推)”事件
	 * 我的首页、我的推荐
	 * @param page_name 页面名称：我的-我的首页，我的-我的推荐	
	 * @param commodity_id 商品ID
	 * @param commodity_name 商品标题
	 */
	public static void hotRecommendClick(String page_name, String commodity_id, String commodity_name)
	{
		// Click counterpart of hotRecommendShow, with the same three arguments, so views and
		// clicks for a page can be compared by event name.
		SensorsUtils.track("HotRecommendClick", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setComodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
	/**
	 * “相关推荐点击”事件
	 * @param page_name 页面名称：“商品详情页面”“购物车页面”
	 * @param related_commodtiy_id 相关商品id
	 * @param related_commodity_name 相关商品标题
	 * @param recommend_commodity_id 推荐商品id
	 * @param recommend_commodity_name 推荐商品标题
	 */
	public static void relatedRecommendClick(String page_name, String related_commodtiy_id, 
			String related_commodity_name, String recommend_commodity_id, String recommend_commodity_name)
	{
		// Click counterpart of relatedRecommendShow; the five properties are set in the same order
		// and from the same parameters.
		SensorsUtils.track("RelatedRecommendClick", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setRelated_commodtiy_id(related_commodtiy_id)
				.setRelated_commodity_name(related_commodity_name)
				.setRecommend_commodity_id(recommend_commodity_id)
				.setRecommend_commodity_name(recommend_commodity_name)
				.build());
	}
		
	/**
	 * “常购商品点击(热售)”事件
	 * 我的商品
	 * @param page_name 页面名称
	 * @param commodity_id 商品ID
	 * @param commodity_name 商品标题
	 */
	public static void hotSaleClick(String page_name, String commodity_id, String commodity_name)
	{
		// Click counterpart of hotSaleShow.
		SensorsUtils.track("HotSaleClick", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
	/**
	 * “文章信息阅读”事件
	 * @param article_subject	信息主题	交易类型（公告，小知识，新加盟，课程）
	 * @param article_title	文章标题	标题
	 */
	public static void articleRead(String article_subject, String article_title)
	{
		// article_subject holds the category, such as 公告 or 课程, and article_title the headline;
		// both are recorded as given.
		SensorsUtils.track("ArticleRead", new SensorsBean.Builder()
				.setArticle_subject(article_subject)
				.setArticle_title(article_title)
				.build());
	}
	
	/**
	 * “文章信息分享”事件
	 * @param article_subject	信息主题	交易类型（公告，小知识，新加盟，课程）
	 * @param article_title	文章标题	标题
	 * @param share_type	分享类型	无，单独选择分享类型，直接选择分享组件，无需处理
	 */
	public static void articleShare(String article_subject, String article_title, String share_type)
	{
		// Adds share_type to the same two article properties that articleRead sends, so reads and
		// shares of one article line up by subject and title.
		SensorsUtils.track("ArticleShare", new SensorsBean.Builder()
				.setArticle_subject(article_subject)
				.setArticle_title(article_title)
				.setShare_type(share_type)
				.build());
	}
	
	/**
	 * “活动页分享（app）”事件
	 * @param share_type	分享类型	分享位置：分享好友、分享朋友圈、复制链接
	 * @param show_title	显示标题	分享标题
	 */
	public static void activityPageShare(String share_type, String show_title)
	{
		// share_type records where the page was shared, for example 分享好友 or 复制链接, alongside the
		// displayed title.
		SensorsUtils.track("ActivityPageShare", new SensorsBean.Builder()
				.setShare_type(share_type)
				.setShow_title(show_title)
				.build());
	}
	
	/**
	 * “活动页分享（web）”事件
	 * @param site_title	站点标题	用于区分不同站点下的活动页
	 * @param activity_page_title	活动页标题	活动内容标题
	 * @param share_type	分享类型	分享位置：分享好友、分享朋友圈、复制链接
	 */
	public static void activityPageShareByWeb(String site_title, String activity_page_title, String share_type)
	{
		// site_title is what separates the same activity page served under different sites;
		// without it, shares from separate sites would merge in the data.
		SensorsUtils.track("ActivityPageShareByWeb", new SensorsBean.Builder()
				.setSite_title(site_title)
				.setActivity_page_title(activity_page_title)
				.setShare_type(share_type)
				.build());
	}
	
	/**
	 * “主页分享”事件
	 */
	public static void shopShare(String share_type)
	{
		// Records only share_type; the shared page itself is not identified in this event.
		SensorsUtils.track("ShopShare", new SensorsBean.Builder().setShare_type(share_type).build());
	}
		
	/**
	 * “订单分享”事件
	 */
	public static void orderShare(String shared_order_code, List<String> shared_commodity_name, List<String> shared_commodity_id, 
			String share_type)
	{
		// The names and ids arrive as two separate lists handed to their own setters; nothing here
		// checks that they have the same length or order.
		SensorsUtils.track("OrderShare", new SensorsBean.Builder()
				.setShared_order_code(shared_order_code)
				.setShared_commodity_name(shared_commodity_name)
				.setShared_commodity_id(shared_commodity_id)
				.setShare_type(share_type)
				.build());
	}
			
	/**
	 * “商品分享”事件
	 */
	public static void shareCommodity(String page_name, String commodity_id, String first_kind_id, 
			String second_kind_id, String third_kind_id, List<String> commodity_activity_tag, String commodity_name, 
			String first_kind_name, String second_kind_name, String third_kind_name, String commodity_sell_price, 
			String commodity_profit_amount, String commodity_activity_price, String share_type)
	{
		// Fourteen positional arguments, thirteen of them Strings, so argument order at the call
		// site is the only thing keeping ids, names and prices in the right properties. Prices are
		// strings, so the caller fixes their format.
		SensorsUtils.track("ShareCommodity", new SensorsBean.Builder()
				.setPage_name(page_name)
				.setCommodity_id(commodity_id)
				.setFirst_kind_id(first_kind_id)
				.setSecond_kind_id(second_kind_id)
				.setThird_kind_id(third_kind_id)
				.setCommodity_activity_tag(commodity_activity_tag)
				.setCommodity_name(commodity_name)
				.setFirst_kind_name(first_kind_name)
				.setSecond_kind_name(second_kind_name)
				.setThird_kind_name(third_kind_name)
				.setCommodity_sell_price(commodity_sell_price)
				.setCommodity_profit_amount(commodity_profit_amount)
				.setCommodity_activity_price(commodity_activity_price)
				.setShare_type(share_type)
				.build());
	}
	
	/**
	 * “内容分享”事件
	 */
	public static void contentCenterShare(String action_type, String content_id, String content_name, 
			String commodity_id, String commodity_name, String first_content, String second_content)
	{
		// action_type, the content fields and the linked product are recorded together, so a
		// content share can be traced to the product it features.
		SensorsUtils.track("ContentCenterShare", new SensorsBean.Builder()
				.setAction_type(action_type)
				.setContent_id(content_id)
				.setContent_name(content_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setFirst_content(first_content)
				.setSecond_content(second_content)
				.build());
	}

	/**
	 * “内容发布点击”事件
	 */
	public static void contentCenterPublishClick()
	{
		// Like searchColumClick, sends an empty bean; the event name alone marks the tap.
		SensorsUtils.track("ContentCenterPublishClick", new SensorsBean.Builder().build());
	}

	/**
	 * “内容发布”事件
	 * @param commodity_id	商品Id
	 * @param commodity_name	商品名称
	 */
	public static void contentCenterPublish(String commodity_id, String commodity_name)
	{
		// Records the product a new post is linked to; the earlier ContentCenterPublishClick event
		// carries no product.
		SensorsUtils.track("ContentCenterPublish", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}	 
	
	/**
	 * “拓展购页面添加”事件
	 * 不同页面携带过来的参数与拓展购页面整合为一个event
	 * @param prev_page_title	前一页面标题
	 * @param commodity_id	商品id
	 * @param commodity_name	商品名称
	 */
	public static void extraShoppingPageAdd(String prev_page_title, String commodity_id, String commodity_name)
	{
		// Add counterpart of extraShoppingPageClick, with the same prev_page_title, id and name.
		SensorsUtils.track("ExtraShoppingPageAdd", new SensorsBean.Builder()
				.setPrev_page_title(prev_page_title)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
			
	/**
	 * “商品详情页面点击”事件
	 */
	public static void commodityDetail(String commodity_detail_source, String referrer_name, String site_title, 
			String activity_page_title, String activity_module_name, String module_content_value, 
			String module_content_name, String channel, String commodity_id, String commodity_name, 
			List<String> commodity_tag, String first_kind_id, String second_kind_id, String third_kind_id, 
			String first_kind_name, String second_kind_name, String third_kind_name, String commodity_sell_price,
			String commodity_activity_price, String commodity_profit_amount, String shop_id, String shop_name, 
			String supplier_id, String supplier_name)
	{
		// Twenty-four properties, all passed by position. This event uses commodity_tag where the
		// share, cart and buy events use commodity_activity_tag, so reports joining these events
		// must map that property name.
		SensorsUtils.track("CommodityDetail", new SensorsBean.Builder()
				.setCommodity_detail_source(commodity_detail_source)
				.setReferrer_name(referrer_name)
				.setSite_title(site_title)
				.setActivity_page_title(activity_page_title)
				.setActivity_module_name(activity_module_name)
				.setModule_content_value(module_content_value)
				.setModule_content_name(module_content_name)
				.setChannel(channel)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setCommodity_tag(commodity_tag)
				.setFirst_kind_id(first_kind_id)
				.setSecond_kind_id(second_kind_id)
				.setThird_kind_id(third_kind_id)
				.setFirst_kind_name(first_kind_name)
				.setSecond_kind_name(second_kind_name)
				.setThird_kind_name(third_kind_name)
				.setCommodity_sell_price(commodity_sell_price)
				.setCommodity_activity_price(commodity_activity_price)
				.setCommodity_profit_amount(commodity_profit_amount)
				.setShop_id(shop_id)
				.setShop_name(shop_name)
				.setSupplier_id(supplier_id)
				.setSupplier_name(supplier_name)
				.build());
	}
	
	/**
	 * “加入购物车”事件
	 */
	public static void addToShoppingCart(String site_title, String activity_page_title, String activity_module_name, 
			String module_content_value, String module_content_name, String channel, String referrer_name, 
			String commodity_id, String commodity_name, String first_kind_id, String second_kind_id, String third_kind_id, 
			List<String> commodity_activity_tag, String first_kind_name, String second_kind_name, String third_kind_name, 
			String commodity_sell_price, String commodity_profit_amount, String commodity_activity_price,
			String commodity_spec_id, String commodity_spec_detail, String commodity_quantity, String shop_id, 
			String shop_name, String supplier_id, String supplier_name)
	{
		// Twenty-six properties, the widest event here: activity context, referrer, category
		// levels, prices, chosen spec and quantity, and the shop and supplier. Every argument
		// except one List is a String, so a swapped argument compiles without error.
		SensorsUtils.track("AddToShoppingCart", new SensorsBean.Builder()
				.setSite_title(site_title)
				.setActivity_page_title(activity_page_title)
				.setActivity_module_name(activity_module_name)
				.setModule_content_value(module_content_value)
				.setModule_content_name(module_content_name)
				.setChannel(channel)
				.setReferrer_name(referrer_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setFirst_kind_id(first_kind_id)
				.setSecond_kind_id(second_kind_id)
				.setThird_kind_id(third_kind_id)
				.setCommodity_activity_tag(commodity_activity_tag)
				.setFirst_kind_name(first_kind_name)
				.setSecond_kind_name(second_kind_name)
				.setThird_kind_name(third_kind_name)
				.setCommodity_sell_price(commodity_sell_price)
				.setCommodity_profit_amount(commodity_profit_amount)
				.setCommodity_activity_price(commodity_activity_price)
				.setCommodity_spec_id(commodity_spec_id)
				.setCommodity_spec_detail(commodity_spec_detail)
				.setCommodity_quantity(commodity_quantity)
				.setShop_id(shop_id)
				.setShop_name(shop_name)
				.setSupplier_id(supplier_id)
				.setSupplier_name(supplier_name)
				.build());
	}
	
	/**
	 * “立即购买”事件
	 */
	public static void buyNow(String site_title, String activity_page_title, String activity_module_name, 
			String module_content_value, String module_content_name, String channel, String commodity_id, 
			String commodity_name, String first_kind_id, String second_kind_id, String third_kind_id, 
			List<String> commodity_activity_tag, String first_kind_name, String second_kind_name, String third_kind_name, 
			String commodity_sell_price, String commodity_profit_amount, String commodity_activity_price,
			String commodity_spec_id, String commodity_spec_detail, String commodity_quantity, String shop_id, 
			String shop_name, String supplier_id, String supplier_name)
	{
		// The event name is exactly buyNow, lowercase first letter, and is sent as written.
		// Arguments match addToShoppingCart except that referrer_name is absent, so this event
		// records twenty-five properties.
		SensorsUtils.track("buyNow", new SensorsBean.Builder()
				.setSite_title(site_title)
				.setActivity_page_title(activity_page_title)
				.setActivity_module_name(activity_module_name)
				.setModule_content_value(module_content_value)
				.setModule_content_name(module_content_name)
				.setChannel(channel)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setFirst_kind_id(first_kind_id)
				.setSecond_kind_id(second_kind_id)
				.setThird_kind_id(third_kind_id)
				.setCommodity_activity_tag(commodity_activity_tag)
				.setFirst_kind_name(first_kind_name)
				.setSecond_kind_name(second_kind_name)
				.setThird_kind_name(third_kind_name)
				.setCommodity_sell_price(commodity_sell_price)
				.setCommodity_profit_amount(commodity_profit_amount)
				.setCommodity_activity_price(commodity_activity_price)
				.setCommodity_spec_id(commodity_spec_id)
				.setCommodity_spec_detail(commodity_spec_detail)
				.setCommodity_quantity(commodity_quantity)
				.setShop_id(shop_id)
				.setShop_name(shop_name)
				.setSupplier_id(supplier_id)
				.setSupplier_name(supplier_name)
				.build());
	}
	
	/**
	 * “联系点击”事件
	 */
	public static void contactClick(String commodity_id, String commodity_name, String page_name)
	{
		// Records which product and page the contact action came from, with three properties.
		SensorsUtils.track("ContactClick", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setPage_name(page_name)
				.build());
	}
	
	/**
	 * 拼团或抢购点击事件
	 */
	public static void startGroupBuy(String commodity_id, String commodity_name, String commodity_spec_id, String commodity_spec_detail,
			String commodity_sell_price, String commodity_group_price, String commodity_profit_amount, String shop_id, String shop_name,
			String supplier_id, String supplier_name)
	{
		// Unlike addToShoppingCart, this records commodity_group_price next to the regular sell
		// price, so both prices appear in one record.
		SensorsUtils.track("StartGroupBuy", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setCommodity_spec_id(commodity_spec_id)
				.setCommodity_spec_detail(commodity_spec_detail)
				.setCommodity_sell_price(commodity_sell_price)
				.setCommodity_group_price(commodity_group_price)
				.setCommodity_profit_amount(commodity_profit_amount)
				.setShop_id(shop_id)
				.setShop_name(shop_name)
				.setSupplier_id(supplier_id)
				.setSupplier_name(supplier_name)
				.build());
	}
	
	/**
	 * 拼团邀请成功事件
	 */
	public static void groupInvite(String group_head_id, String commodity_id, String commodity_name, String shop_id, String shop_name, 
			String supplier_id, String supplier_name, String share_type)
	{
		// group_head_id identifies the group leader; share_type records the channel the invitation
		// went through.
		SensorsUtils.track("GroupInvite", new SensorsBean.Builder()
				.setGroup_head_id(group_head_id)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setShop_id(shop_id)
				.setShop_name(shop_name)
				.setSupplier_id(supplier_id)
				.setSupplier_name(supplier_name)
				.setShare_type(share_type)
				.build());
	}
	
	/**
	 * 砍价邀请事件
	 */
	public static void bargainInvite(String bargain_name, String bargain_user_id, String commodity_id, String commodity_name, 
			String commodity_spec_id, String commodity_spec_detail, String commodity_sell_price, String commodity_bargain_min_price, 
			String commodity_profit_amount, String shop_id, String shop_name, String supplier_id, String supplier_name)
	{
		// Records both the regular sell price and commodity_bargain_min_price, so the full price
		// range of the bargain is kept in one event.
		SensorsUtils.track("BargainInvite", new SensorsBean.Builder()
				.setBargain_name(bargain_name)
				.setBargain_user_id(bargain_user_id)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setCommodity_spec_id(commodity_spec_id)
				.setCommodity_spec_detail(commodity_spec_detail)
				.setCommodity_sell_price(commodity_sell_price)
				.setCommodity_bargain_min_price(commodity_bargain_min_price)
				.setCommodity_profit_amount(commodity_profit_amount)
				.setShop_id(shop_id)
				.setShop_name(shop_name)
				.setSupplier_id(supplier_id)
				.setSupplier_name(supplier_name)
				.build());
	}
	
	/**
	 * “推送点击”事件
	 */
	public static void pushClick(String push_title, String push_content, String page_redirect,
			String segmentation_name, String push_type)
	{
		// All five push fields are Strings, sent as given; page_redirect records the page the push
		// pointed to.
		SensorsUtils.track("PushClick", new SensorsBean.Builder()
				.setPush_title(push_title)
				.setPush_content(push_content)
				.setPage_redirect(page_redirect)
				.setSegmentation_name(segmentation_name)
				.setPush_type(push_type)
				.build());
	}
	
	/**
	 * 分类页面浏览
	 */
	public static void kindPageShow(String refer_btn)
	{
		// refer_btn records which control opened the category page, the same pattern as the other
		// PageShow methods.
		SensorsUtils.track("KindPageShow", new SensorsBean.Builder()
				.setRefer_btn(refer_btn)
				.build());
	}
	
	/**
	 * 分类点击
	 */
	public static void kindClick(String first_kind_name, String second_kind_name, String third_kind_name)
	{
		// Sends only the three category-level names; no category ids are recorded here, unlike the
		// product events that set first_kind_id and the rest.
		SensorsUtils.track("KindClick", new SensorsBean.Builder()
				.setFirst_kind_name(first_kind_name)
				.setSecond_kind_name(second_kind_name)
				.setThird_kind_name(third_kind_name)
				.build());
	}
	
	/**
	 * 分类商品点击
	 */
	public static void kindCommodityClick(String first_kind_name, String second_kind_name, String third_kind_name, 
			String commodity_id, String commodity_name)
	{
		// Same three level names as kindClick plus the product id and name, so a product click can
		// be grouped under the category path the user browsed.
		SensorsUtils.track("KindCommodityClick", new SensorsBean.Builder()
				.setFirst_kind_name(first_kind_name)
				.setSecond_kind_name(second_kind_name)
				.setThird_kind_name(third_kind_name)
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
    /** 分享营销活动：页面浏览 */
	public static void shareCouponPageShow(String refer_btn)
	{
		// Entry-point pattern again: only refer_btn is recorded.
		SensorsUtils.track("ShareCouponPageShow", new SensorsBean.Builder()
				.setRefer_btn(refer_btn)
				.build());
	}
		
    /** 分享营销活动：商品点击 */
	public static void shareCouponCommodity(String commodity_id, String commodity_name)
	{
		// Same two properties as shareCouponInvite; only the event name separates a product click
		// from an invite click.
		SensorsUtils.track("ShareCouponCommodity", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
    /** 分享营销活动：邀请点击 */
	public static void shareCouponInvite(String commodity_id, String commodity_name)
	{
		// Invite counterpart of shareCouponCommodity.
		SensorsUtils.track("ShareCouponInvite", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
    /** 会员中心：页面浏览 */
	public static void memberCenterPageShow(String refer_btn)
	{
		// Only refer_btn, naming the control that opened the member center.
		SensorsUtils.track("MemberCenterPageShow", new SensorsBean.Builder()
				.setRefer_btn(refer_btn)
				.build());
	}
	
    /** 社交服务：页面浏览 */
	public static void communityServicePageShow()
	{
		// No properties; the event name alone records the page view.
		SensorsUtils.track("CommunityServicePageShow", new SensorsBean.Builder()
				.build());
	}
	
    /** 社交服务：保存二维码 */
	public static void communityServiceCodeSave()
	{
		// No properties; the event name alone records that the QR code was saved.
		SensorsUtils.track("CommunityServiceCodeSave", new SensorsBean.Builder()
				.build());
	}

    /** 新人专享 首页&关联页面：商品点击事件 */
	public static void newUserCommodityClick(String commodity_id, String commodity_name, String newer_activity_type)
	{
		// The third argument goes through setNewer_Activity_type, whose capital A must match the
		// builder's method name exactly for this to compile.
		SensorsUtils.track("NewUserCommodityClick", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setNewer_Activity_type(newer_activity_type)
				.build());
	}
	
    /** 任务集市 首页&关联页面：商品点击事件 */
	public static void taskCommodityClick(String commodity_id, String commodity_name, String task_name)
	{
		// task_name records which task the product belongs to, next to the product's id and name.
		SensorsUtils.track("TaskCommodityClick", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setTask_name(task_name)
				.build());
	}
	
    /** 积分兑换中心 首页&关联页面：商品点击事件 */
	public static void pointsGiftCommodityClick(String commodity_id, String commodity_name, String gift_points_price)
	{
		// gift_points_price is a String, so a points cost is passed already formatted.
		SensorsUtils.track("PointsGiftCommodityClick", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.setGift_points_price(gift_points_price)
				.build());
	}
	
    /** 累计消费增购框：商品点击 */
	public static void addShoppingCommodity(String commodity_id, String commodity_name)
	{
		// Product click inside the add-on purchase box, recorded with id and name only.
		SensorsUtils.track("AddShoppingCommodity", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
    /** 累计消费增购框：立即购买 */
	public static void addShoppingAddNow(List<String> commodity_id_list, List<String> commodity_name_list)
	{
		// Takes lists because the box can send several products in one action; the two lists go to
		// separate setters and are not checked against each other.
		SensorsUtils.track("AddShoppingAddNow", new SensorsBean.Builder()
				.setCommodity_id_list(commodity_id_list)
				.setCommodity_name_list(commodity_name_list)
				.build());
	}
	
    /** 累计消费增购框：取消 */
	public static void addShoppingCancel()
	{
		// No properties; closing the box is recorded by event name only.
		SensorsUtils.track("AddShoppingCancel", new SensorsBean.Builder()
				.build());
	}
	
    /** YS-VIP等级：立即抽奖 */
	public static void ySVipLotteryClick(String lottery_activity_name, String lottery_consume_value)
	{
		// Both lottery values are Strings and are recorded as given.
		SensorsUtils.track("YSVipLotteryClick", new SensorsBean.Builder()
				.setLottery_activity_name(lottery_activity_name)
				.setLottery_consume_value(lottery_consume_value)
				.build());
	}
		
    /** YS-VIP等级：滑动切换等级 */
	public static void ySVipGradeSlide(String staying_grade)
	{
		// staying_grade records the grade the slider stopped on.
		SensorsUtils.track("YSVipGradeSlide", new SensorsBean.Builder()
				.setStaying_grade(staying_grade)
				.build());
	}
	
    /** YS-VIP权益：点击优惠券礼包 */
	public static void ySVipCouponGiftClick(String clicking_grade)
	{
		// This and the next three methods each send only clicking_grade, so the event name is what
		// says which benefit was tapped.
		SensorsUtils.track("YSVipCouponGiftClick", new SensorsBean.Builder()
				.setClicking_grade(clicking_grade)
				.build());
	}
	
    /** YS-VIP权益：点击运费礼包 */
	public static void ySVipFreightGiftClick(String clicking_grade)
	{
		// Same shape as ySVipCouponGiftClick with its own event name.
		SensorsUtils.track("YSVipFreightGiftClick", new SensorsBean.Builder()
				.setClicking_grade(clicking_grade)
				.build());
	}
	
    /** YS-VIP权益：点击同城社区 */
	public static void ySVipCommunityClick(String clicking_grade)
	{
		// Same shape as ySVipCouponGiftClick with its own event name.
		SensorsUtils.track("YSVipCommunityClick", new SensorsBean.Builder()
				.setClicking_grade(clicking_grade)
				.build());
	}
	
    /** YS-VIP权益：点击升级大礼包 */
	public static void ySVipUpgradeGiftClick(String clicking_grade)
	{
		// Same shape as ySVipCouponGiftClick with its own event name.
		SensorsUtils.track("YSVipUpgradeGiftClick", new SensorsBean.Builder()
				.setClicking_grade(clicking_grade)
				.build());
	}
	
    /** YS-VIP拓展 抽奖池：商品点击 */
	public static void ysVipLotteryExtraComClick(String commodity_id, String commodity_name)
	{
		// Product click in the lottery pool, recorded with id and name only.
		SensorsUtils.track("YSVipLotteryExtraComClick", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
    /** YS-VIP拓展 抽奖池：加购按钮 */
	public static void ysVipLotteryExtraAddShop(String commodity_id, String commodity_name)
	{
		// Same two properties as ysVipLotteryExtraComClick; the event name distinguishes an
		// add-to-cart from a plain click.
		SensorsUtils.track("YSVipLotteryExtraAddShop", new SensorsBean.Builder()
				.setCommodity_id(commodity_id)
				.setCommodity_name(commodity_name)
				.build());
	}
	
}
