/*
 * Holds one immutable set of analytics event properties and the mutable Builder that assembles
 * them. Callers either chain Builder setters and finish with build(), or start from JSON through
 * createByJSON or createBuildByJSON, both of which parse into a Builder. build() hands the Builder
 * to the private constructor, which copies each Builder field into the matching public final
 * field, so a finished bean cannot be reassigned. Each setter stores its argument. When the
 * argument is null and YSCore.isReleasePack() returns false, the setter stores a marker value
 * instead, so non-release packs carry a non-null value where release packs keep null.
 */
package com.solririo.laiai.utils.analytics;

import java.util.ArrayList;
import java.util.List;

import ys.core.YSCore;
import ys.core.utils.GsonUtils;

/**
 * Description: 神策系列属性集合
 */
public class SensorsBean {
    /**
     * Callers read these public final fields directly, as there are no getters. Each holds
     * whatever its Builder field held when build() ran: a real value, the non-release marker or
     * empty list from a setter, or null for a property never set. To add a property, declare it
     * here, add a Builder field and setter, and assign it in the private constructor. Java rejects
     * the constructor if any final field here is left unassigned.
     */
    public final String action_type;
    public final String activity_type;
    public final String activity_module_name;
    public final String activity_page_title;
    public final String article_subject;
    public final String article_title;
    public final String bargain_name;
    public final String bargain_user_id;
    public final String btn_name;
    public final String channel;
    public final String commodity_activity_price;
    /**
     * Holds the very list instance the Builder had, not a copy. Edits made to that list after
     * build() therefore show through this field.
     */
    public final List<String> commodity_activity_tag;
    public final String commodity_bargain_min_price;
    public final String commodity_detail_source;
    public final String commodity_group_price;
    public final String commodity_id;
    public final String commodity_name;
    public final String commodity_profit_amount;
    public final String commodity_quantity;
    public final String commodity_sell_price;
    public final String commodity_spec_detail;
    public final String commodity_spec_id;
    public final List<String> commodity_tag;
    /**
     * A separate field from commodity_id. It is filled only through setComodity_id or the JSON
     * parse, and never from commodity_id.
     */
    public final String comodity_id;
    public final String content_id;
    public final String content_name;
    public final String first_content;
    public final String first_kind_id;
    public final String first_kind_name;
    public final String group_head_id;
    public final String group_id;
    public final String group_name;
    public final String gift_points_price;
    public final String invite_type;
    public final String jump_target_page;
    public final String jump_url_page;
    public final String key_word;
    public final String key_word_type;
    public final String list_page_name;
    public final String list_page_title;
    public final String module_content_name;
    public final String module_content_value;
    public final String page_name;
    public final String page_redirect;
    public final String poster_position_name;
    public final String poster_position_show;
    public final String prev_page_title;
    public final String push_content;
    public final String push_title;
    public final String push_type;
    public final String quantity_unit;
    public final String recommend_commodity_id;
    public final String recommend_commodity_name;
    public final String refer_btn;
    public final String referrer_name;
    public final String related_commodity_name;
    public final String related_commodtiy_id;
    public final String second_content;
    public final String second_kind_id;
    public final String second_kind_name;
    public final String segmentation_name;
    public final String share_type;
    public final List<String> shared_commodity_id;
    public final List<String> shared_commodity_name;
    public final String shared_content_id;
    public final String shared_content_name;
    public final String shared_identity_type;
    public final String shared_order_code;
    public final String shared_page_name;
    public final String shared_shop_id;
    public final String shared_shop_name;
    public final String shared_site_name;
    public final String shared_source;
    public final String shop_id;
    public final String shop_name;
    /**
     * The only Number-typed property. In non-release packs a null passed to its setter becomes the
     * Integer 0 rather than the marker string.
     */
    public final Number show_position;
    public final String show_title;
    public final String show_type_title;
    public final String site_title;
    public final String sub_name;
    /**
     * A String, unlike show_position. A null passed to its setter therefore becomes the marker
     * text, not 0.
     */
    public final String sub_show_position;
    public final String supplier_id;
    public final String supplier_name;
    public final String tab_name;
    public final String third_kind_id;
    public final String third_kind_name;
    public final String task_name;
    /**
     * Kept apart from the single-valued commodity_id. Setting one never fills the other, so a
     * caller wanting both must set both.
     */
    public final List<String> commodity_id_list;
    public final List<String> commodity_name_list;
    public final String lottery_activity_name;
    public final String lottery_consume_value;
    public final String staying_grade;
    public final String clicking_grade;
    /**
     * Written by setNewer_Activity_type, whose name is cased differently from this field.
     */
    public final String newer_activity_type;

    /**
     * Parses JSON and builds at once. The method itself never returns null: when the parse yields
     * null, an empty Builder is used and the bean then has every property null.
     */
    public static SensorsBean createByJSON(String json) {
        // Fills the Builder's fields from the JSON. This method calls no setter afterwards, so a
        // null read from the JSON, or a key absent from it, stays null here even in non-release
        // packs.
        Builder builder = GsonUtils.fromJson(json, Builder.class);
        // Fallback for a null parse result, so that build() below is never called on null.
        if (builder == null) {
            builder = new Builder();
        }
        // Builds immediately. Callers that must adjust parsed values before the bean is fixed
        // should use createBuildByJSON instead.
        return builder.build();
    }

    /**
     * Same parse and null fallback as createByJSON, but returns the Builder unbuilt so callers can
     * chain setters to add or override properties first. Example:
     * createBuildByJSON(json).setBtn_name("share").build() keeps the parsed properties and sets
     * btn_name to "share", whatever the JSON held for it.
     */
    public static Builder createBuildByJSON(String json) {
        Builder builder = GsonUtils.fromJson(json, Builder.class);
        // Without this fallback, a caller chaining a setter on the result would hit a
        // NullPointerException whenever the parse yields null.
        if (builder == null) {
            builder = new Builder();
        }
        return builder;
    }

    /**
     * Mutable and unsynchronized. Setters return this for chaining, and a later call to the same
     * setter overwrites the earlier value. One Builder can be built more than once, and each
     * build() yields a separate bean holding the values present at that moment.
     */
    public static class Builder {
        /**
         * Every field starts null and stays null until a setter or the JSON parse assigns it. The
         * non-release marker is applied only inside setters, never at build() time.
         */
        private String action_type;
        private String activity_type;
        private String activity_module_name;
        private String activity_page_title;
        private String article_subject;
        private String article_title;
        private String bargain_name;
        private String bargain_user_id;
        private String btn_name;
        private String channel;
        private String commodity_activity_price;
        private List<String> commodity_activity_tag;
        private String commodity_bargain_min_price;
        private String commodity_detail_source;
        private String commodity_group_price;
        private String commodity_id;
        private String commodity_name;
        private String commodity_profit_amount;
        private String commodity_quantity;
        private String commodity_sell_price;
        private String commodity_spec_detail;
        private String commodity_spec_id;
        private List<String> commodity_tag;
        private String comodity_id;
        private String content_id;
        private String content_name;
        private String first_content;
        private String first_kind_id;
        private String first_kind_name;
        private String group_head_id;
        private String group_id;
        private String group_name;
        private String gift_points_price;
        private String invite_type;
        private String jump_target_page;
        private String jump_url_page;
        private String key_word;
        private String key_word_type;
        private String list_page_name;
        private String list_page_title;
        private String module_content_name;
        private String module_content_value;
        private String page_name;
        private String page_redirect;
        private String poster_position_name;
        private String poster_position_show;
        private String prev_page_title;
        private String push_content;
        private String push_title;
        private String push_type;
        private String quantity_unit;
        private String recommend_commodity_id;
        private String recommend_commodity_name;
        private String refer_btn;
        private String referrer_name;
        private String related_commodity_name;
        private String related_commodtiy_id;
        private String second_content;
        private String second_kind_id;
        private String second_kind_name;
        private String segmentation_name;
        private String share_type;
        private List<String> shared_commodity_id;
        private List<String> shared_commodity_name;
        private String shared_content_id;
        private String shared_content_name;
        private String shared_identity_type;
        private String shared_order_code;
        private String shared_page_name;
        private String shared_shop_id;
        private String shared_shop_name;
        private String shared_site_name;
        private String shared_source;
        private String shop_id;
        private String shop_name;
        private Number show_position;
        private String show_title;
        private String show_type_title;
        private String site_title;
        private String sub_name;
        private String sub_show_position;
        private String supplier_id;
        private String supplier_name;
        private String tab_name;
        private String third_kind_id;
        private String third_kind_name;
        private String task_name;
        private List<String> commodity_id_list;
        private List<String> commodity_name_list;
        private String lottery_activity_name;
        private String lottery_consume_value;
        private String staying_grade;
        private String clicking_grade;
        private String newer_activity_type;

        /**
         * Snapshots the current field references into a new bean. Setter calls made afterwards
         * affect only later builds. A list, however, is shared by reference with every bean built
         * while the Builder held it.
         */
        public SensorsBean build() {
            return new SensorsBean(this);
        }

        /**
         * Pattern followed by each String setter below: store the argument first; then, only if it
         * was null and YSCore.isReleasePack() returns false, replace it with a fixed marker
         * string. Example: setAction_type(null) leaves action_type null in a release pack and
         * holds the marker in any other pack, while setAction_type("x") stores "x" in both.
         */
        public Builder setAction_type(String action_type) {
            this.action_type = action_type;
            // The assignment above runs first, so a non-null argument is always stored as given;
            // this branch can only ever replace a null.
            if (action_type == null) {
                // The pack check runs at the moment of the null call, not at build(). The marker
                // is a string literal, so every String setter stores the same instance, and the
                // value alone does not tell which property was null.
                if (!YSCore.isReleasePack()) {this.action_type = "这个字段为 null 呢";}
            }
            // Returning this allows chains such as new
            // Builder().setAction_type("a").setBtn_name("b").build().
            return this;
        }

        /**
         * Independent of newer_activity_type; setting one leaves the other as it was.
         */
        public Builder setActivity_type(String activity_type) {
            this.activity_type = activity_type;
            if (activity_type == null) {
                if (!YSCore.isReleasePack()) {this.activity_type = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Its name capitalizes Activity, unlike the field newer_activity_type it writes. Null
         * handling is the same as in the other String setters.
         */
        public Builder setNewer_Activity_type(String newer_activity_type) {
            this.newer_activity_type = newer_activity_type;
            if (newer_activity_type == null) {
                if (!YSCore.isReleasePack()) {this.newer_activity_type = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Example: setActivity_module_name("a") followed by setActivity_module_name(null) ends
         * with null in a release pack and the marker otherwise. The earlier "a" is lost either
         * way.
         */
        public Builder setActivity_module_name(String activity_module_name) {
            this.activity_module_name = activity_module_name;
            if (activity_module_name == null) {
                if (!YSCore.isReleasePack()) {this.activity_module_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Stores the reference given. Strings are immutable, so later changes elsewhere cannot
         * alter the stored title.
         */
        public Builder setActivity_page_title(String activity_page_title) {
            this.activity_page_title = activity_page_title;
            if (activity_page_title == null) {
                if (!YSCore.isReleasePack()) {this.activity_page_title = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setArticle_subject(String article_subject) {
            this.article_subject = article_subject;
            if (article_subject == null) {
                if (!YSCore.isReleasePack()) {this.article_subject = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Independent of article_subject; a bean may carry either, both or neither.
         */
        public Builder setArticle_title(String article_title) {
            this.article_title = article_title;
            if (article_title == null) {
                if (!YSCore.isReleasePack()) {this.article_title = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Paired in use with bargain_user_id, but no setter here fills the other. Each must be set
         * on its own.
         */
        public Builder setBargain_name(String bargain_name) {
            this.bargain_name = bargain_name;
            if (bargain_name == null) {
                if (!YSCore.isReleasePack()) {this.bargain_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setBargain_user_id(String bargain_user_id) {
            this.bargain_user_id = bargain_user_id;
            if (bargain_user_id == null) {
                if (!YSCore.isReleasePack()) {this.bargain_user_id = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Calling this twice keeps only the second value, for example
         * setBtn_name("a").setBtn_name("b") builds with btn_name "b".
         */
        public Builder setBtn_name(String btn_name) {
            this.btn_name = btn_name;
            if (btn_name == null) {
                if (!YSCore.isReleasePack()) {this.btn_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Skipping this setter is not the same as calling it with null. Skipped, channel stays
         * null in every pack; called with null, it gets the marker outside release packs.
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            if (channel == null) {
                if (!YSCore.isReleasePack()) {this.channel = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Prices are kept as String here, so no rounding or number parsing happens in this class.
         * A value like "9.90" reaches the bean as the same text.
         */
        public Builder setCommodity_activity_price(String commodity_activity_price) {
            this.commodity_activity_price = commodity_activity_price;
            if (commodity_activity_price == null) {
                if (!YSCore.isReleasePack()) {this.commodity_activity_price = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * List setters differ from the String ones: in non-release packs a null becomes a new
         * empty ArrayList, not the marker. A non-null list is stored as given, so the caller's
         * later edits to it reach any bean built from it.
         */
        public Builder setCommodity_activity_tag(List<String> commodity_activity_tag) {
            this.commodity_activity_tag = commodity_activity_tag;
            if (commodity_activity_tag == null) {
                // A fresh ArrayList is made on each null call. Every bean built afterwards from
                // this Builder shares that one instance until the setter runs again.
                if (!YSCore.isReleasePack()) {this.commodity_activity_tag = new ArrayList<>();}
            }
            return this;
        }

        public Builder setCommodity_bargain_min_price(String commodity_bargain_min_price) {
            this.commodity_bargain_min_price = commodity_bargain_min_price;
            if (commodity_bargain_min_price == null) {
                if (!YSCore.isReleasePack()) {this.commodity_bargain_min_price = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setCommodity_detail_source(String commodity_detail_source) {
            this.commodity_detail_source = commodity_detail_source;
            if (commodity_detail_source == null) {
                if (!YSCore.isReleasePack()) {this.commodity_detail_source = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setCommodity_group_price(String commodity_group_price) {
            this.commodity_group_price = commodity_group_price;
            if (commodity_group_price == null) {
                if (!YSCore.isReleasePack()) {this.commodity_group_price = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Writes commodity_id only. The separately spelled comodity_id and the list
         * commodity_id_list are untouched.
         */
        public Builder setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
            if (commodity_id == null) {
                if (!YSCore.isReleasePack()) {this.commodity_id = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Example: setCommodity_name(null) in a release pack stores null. In a non-release pack
         * the bean reads the marker text rather than a commodity name.
         */
        public Builder setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
            if (commodity_name == null) {
                if (!YSCore.isReleasePack()) {this.commodity_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setCommodity_profit_amount(String commodity_profit_amount) {
            this.commodity_profit_amount = commodity_profit_amount;
            if (commodity_profit_amount == null) {
                if (!YSCore.isReleasePack()) {this.commodity_profit_amount = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setCommodity_quantity(String commodity_quantity) {
            this.commodity_quantity = commodity_quantity;
            if (commodity_quantity == null) {
                if (!YSCore.isReleasePack()) {this.commodity_quantity = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Stored as text, like the other price properties. Comparing prices numerically is left to
         * whatever reads the bean.
         */
        public Builder setCommodity_sell_price(String commodity_sell_price) {
            this.commodity_sell_price = commodity_sell_price;
            if (commodity_sell_price == null) {
                if (!YSCore.isReleasePack()) {this.commodity_sell_price = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setCommodity_spec_detail(String commodity_spec_detail) {
            this.commodity_spec_detail = commodity_spec_detail;
            if (commodity_spec_detail == null) {
                if (!YSCore.isReleasePack()) {this.commodity_spec_detail = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setCommodity_spec_id(String commodity_spec_id) {
            this.commodity_spec_id = commodity_spec_id;
            if (commodity_spec_id == null) {
                if (!YSCore.isReleasePack()) {this.commodity_spec_id = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Same empty-list substitution as setCommodity_activity_tag; release packs keep null.
         */
        public Builder setCommodity_tag(List<String> commodity_tag) {
            this.commodity_tag = commodity_tag;
            if (commodity_tag == null) {
                if (!YSCore.isReleasePack()) {this.commodity_tag = new ArrayList<>();}
            }
            return this;
        }

        /**
         * Writes comodity_id, a field separate from commodity_id. Callers must pick the setter
         * whose field they mean, as neither copies into the other.
         */
        public Builder setComodity_id(String comodity_id) {
            this.comodity_id = comodity_id;
            if (comodity_id == null) {
                if (!YSCore.isReleasePack()) {this.comodity_id = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * A null here gets the marker outside release packs even though the property is an id.
         * Readers in non-release packs may therefore see non-numeric text in id fields.
         */
        public Builder setContent_id(String content_id) {
            this.content_id = content_id;
            if (content_id == null) {
                if (!YSCore.isReleasePack()) {this.content_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setContent_name(String content_name) {
            this.content_name = content_name;
            if (content_name == null) {
                if (!YSCore.isReleasePack()) {this.content_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setFirst_content(String first_content) {
            this.first_content = first_content;
            if (first_content == null) {
                if (!YSCore.isReleasePack()) {this.first_content = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * The first, second and third kind id and name setters are independent. Setting a
         * first-level id fills neither its name nor any deeper level.
         */
        public Builder setFirst_kind_id(String first_kind_id) {
            this.first_kind_id = first_kind_id;
            if (first_kind_id == null) {
                if (!YSCore.isReleasePack()) {this.first_kind_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setFirst_kind_name(String first_kind_name) {
            this.first_kind_name = first_kind_name;
            if (first_kind_name == null) {
                if (!YSCore.isReleasePack()) {this.first_kind_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setGroup_head_id(String group_head_id) {
            this.group_head_id = group_head_id;
            if (group_head_id == null) {
                if (!YSCore.isReleasePack()) {this.group_head_id = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Independent of group_head_id and group_name; each comes only from its own setter or the
         * JSON parse.
         */
        public Builder setGroup_id(String group_id) {
            this.group_id = group_id;
            if (group_id == null) {
                if (!YSCore.isReleasePack()) {this.group_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setGroup_name(String group_name) {
            this.group_name = group_name;
            if (group_name == null) {
                if (!YSCore.isReleasePack()) {this.group_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setGift_points_price(String gift_points_price) {
            this.gift_points_price = gift_points_price;
            if (gift_points_price == null) {
                if (!YSCore.isReleasePack()) {this.gift_points_price = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setInvite_type(String invite_type) {
            this.invite_type = invite_type;
            if (invite_type == null) {
                if (!YSCore.isReleasePack()) {this.invite_type = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Stores the target as given, with no check that it names a real page.
         */
        public Builder setJump_target_page(String jump_target_page) {
            this.jump_target_page = jump_target_page;
            if (jump_target_page == null) {
                if (!YSCore.isReleasePack()) {this.jump_target_page = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setJump_url_page(String jump_url_page) {
            this.jump_url_page = jump_url_page;
            if (jump_url_page == null) {
                if (!YSCore.isReleasePack()) {this.jump_url_page = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Stored as given, with no trimming or case change. Two searches differing only in spacing
         * therefore build different values.
         */
        public Builder setKey_word(String key_word) {
            this.key_word = key_word;
            if (key_word == null) {
                if (!YSCore.isReleasePack()) {this.key_word = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setKey_word_type(String key_word_type) {
            this.key_word_type = key_word_type;
            if (key_word_type == null) {
                if (!YSCore.isReleasePack()) {this.key_word_type = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Independent of list_page_title; setting the name leaves the title null unless its own
         * setter runs.
         */
        public Builder setList_page_name(String list_page_name) {
            this.list_page_name = list_page_name;
            if (list_page_name == null) {
                if (!YSCore.isReleasePack()) {this.list_page_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setList_page_title(String list_page_title) {
            this.list_page_title = list_page_title;
            if (list_page_title == null) {
                if (!YSCore.isReleasePack()) {this.list_page_title = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setModule_content_name(String module_content_name) {
            this.module_content_name = module_content_name;
            if (module_content_name == null) {
                if (!YSCore.isReleasePack()) {this.module_content_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setModule_content_value(String module_content_value) {
            this.module_content_value = module_content_value;
            if (module_content_value == null) {
                if (!YSCore.isReleasePack()) {this.module_content_value = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * The same value passes through every build of this Builder until a later call changes it.
         */
        public Builder setPage_name(String page_name) {
            this.page_name = page_name;
            if (page_name == null) {
                if (!YSCore.isReleasePack()) {this.page_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setPage_redirect(String page_redirect) {
            this.page_redirect = page_redirect;
            if (page_redirect == null) {
                if (!YSCore.isReleasePack()) {this.page_redirect = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setPoster_position_name(String poster_position_name) {
            this.poster_position_name = poster_position_name;
            if (poster_position_name == null) {
                if (!YSCore.isReleasePack()) {this.poster_position_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setPoster_position_show(String poster_position_show) {
            this.poster_position_show = poster_position_show;
            if (poster_position_show == null) {
                if (!YSCore.isReleasePack()) {this.poster_position_show = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Holds the caller-supplied title only. The Builder does not track page history, so the
         * value is exactly what was passed.
         */
        public Builder setPrev_page_title(String prev_page_title) {
            this.prev_page_title = prev_page_title;
            if (prev_page_title == null) {
                if (!YSCore.isReleasePack()) {this.prev_page_title = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setPush_content(String push_content) {
            this.push_content = push_content;
            if (push_content == null) {
                if (!YSCore.isReleasePack()) {this.push_content = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setPush_title(String push_title) {
            this.push_title = push_title;
            if (push_title == null) {
                if (!YSCore.isReleasePack()) {this.push_title = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Like every String setter here, this returns the same Builder rather than a copy, so
         * chained and separate calls affect one shared state.
         */
        public Builder setPush_type(String push_type) {
            this.push_type = push_type;
            if (push_type == null) {
                if (!YSCore.isReleasePack()) {this.push_type = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setQuantity_unit(String quantity_unit) {
            this.quantity_unit = quantity_unit;
            if (quantity_unit == null) {
                if (!YSCore.isReleasePack()) {this.quantity_unit = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setRecommend_commodity_id(String recommend_commodity_id) {
            this.recommend_commodity_id = recommend_commodity_id;
            if (recommend_commodity_id == null) {
                if (!YSCore.isReleasePack()) {this.recommend_commodity_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setRecommend_commodity_name(String recommend_commodity_name) {
            this.recommend_commodity_name = recommend_commodity_name;
            if (recommend_commodity_name == null) {
                if (!YSCore.isReleasePack()) {this.recommend_commodity_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Independent of referrer_name. A chain that sets one leaves the other null in every pack.
         */
        public Builder setRefer_btn(String refer_btn) {
            this.refer_btn = refer_btn;
            if (refer_btn == null) {
                if (!YSCore.isReleasePack()) {this.refer_btn = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setReferrer_name(String referrer_name) {
            this.referrer_name = referrer_name;
            if (referrer_name == null) {
                if (!YSCore.isReleasePack()) {this.referrer_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setRelated_commodity_name(String related_commodity_name) {
            this.related_commodity_name = related_commodity_name;
            if (related_commodity_name == null) {
                if (!YSCore.isReleasePack()) {this.related_commodity_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Writes related_commodtiy_id, spelled as it stands in the field and constructor. Both
         * spellings must stay aligned when editing.
         */
        public Builder setRelated_commodtiy_id(String related_commodtiy_id) {
            this.related_commodtiy_id = related_commodtiy_id;
            if (related_commodtiy_id == null) {
                if (!YSCore.isReleasePack()) {this.related_commodtiy_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSecond_content(String second_content) {
            this.second_content = second_content;
            if (second_content == null) {
                if (!YSCore.isReleasePack()) {this.second_content = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSecond_kind_id(String second_kind_id) {
            this.second_kind_id = second_kind_id;
            if (second_kind_id == null) {
                if (!YSCore.isReleasePack()) {this.second_kind_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSecond_kind_name(String second_kind_name) {
            this.second_kind_name = second_kind_name;
            if (second_kind_name == null) {
                if (!YSCore.isReleasePack()) {this.second_kind_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Null handling matches the other String setters; the marker appears only when
         * isReleasePack() returns false.
         */
        public Builder setSegmentation_name(String segmentation_name) {
            this.segmentation_name = segmentation_name;
            if (segmentation_name == null) {
                if (!YSCore.isReleasePack()) {this.segmentation_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Example: setShare_type("x").setShared_source(null) in a non-release pack builds with
         * share_type "x" and shared_source holding the marker.
         */
        public Builder setShare_type(String share_type) {
            this.share_type = share_type;
            if (share_type == null) {
                if (!YSCore.isReleasePack()) {this.share_type = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Null becomes an empty ArrayList outside release packs. A non-null list is kept by
         * reference, so adding ids to it after build() changes the bean's view.
         */
        public Builder setShared_commodity_id(List<String> shared_commodity_id) {
            this.shared_commodity_id = shared_commodity_id;
            if (shared_commodity_id == null) {
                if (!YSCore.isReleasePack()) {this.shared_commodity_id = new ArrayList<>();}
            }
            return this;
        }

        /**
         * Same handling as setShared_commodity_id. The two lists are separate, and nothing here
         * keeps their sizes or element order matched.
         */
        public Builder setShared_commodity_name(List<String> shared_commodity_name) {
            this.shared_commodity_name = shared_commodity_name;
            if (shared_commodity_name == null) {
                if (!YSCore.isReleasePack()) {this.shared_commodity_name = new ArrayList<>();}
            }
            return this;
        }

        /**
         * Stored alone; shared_content_name needs its own call.
         */
        public Builder setShared_content_id(String shared_content_id) {
            this.shared_content_id = shared_content_id;
            if (shared_content_id == null) {
                if (!YSCore.isReleasePack()) {this.shared_content_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_content_name(String shared_content_name) {
            this.shared_content_name = shared_content_name;
            if (shared_content_name == null) {
                if (!YSCore.isReleasePack()) {this.shared_content_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_identity_type(String shared_identity_type) {
            this.shared_identity_type = shared_identity_type;
            if (shared_identity_type == null) {
                if (!YSCore.isReleasePack()) {this.shared_identity_type = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Kept as text, so any leading zeros in an order code survive unchanged.
         */
        public Builder setShared_order_code(String shared_order_code) {
            this.shared_order_code = shared_order_code;
            if (shared_order_code == null) {
                if (!YSCore.isReleasePack()) {this.shared_order_code = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_page_name(String shared_page_name) {
            this.shared_page_name = shared_page_name;
            if (shared_page_name == null) {
                if (!YSCore.isReleasePack()) {this.shared_page_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_shop_id(String shared_shop_id) {
            this.shared_shop_id = shared_shop_id;
            if (shared_shop_id == null) {
                if (!YSCore.isReleasePack()) {this.shared_shop_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_shop_name(String shared_shop_name) {
            this.shared_shop_name = shared_shop_name;
            if (shared_shop_name == null) {
                if (!YSCore.isReleasePack()) {this.shared_shop_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_site_name(String shared_site_name) {
            this.shared_site_name = shared_site_name;
            if (shared_site_name == null) {
                if (!YSCore.isReleasePack()) {this.shared_site_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShared_source(String shared_source) {
            this.shared_source = shared_source;
            if (shared_source == null) {
                if (!YSCore.isReleasePack()) {this.shared_source = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Independent of shared_shop_id, which belongs to the shared-item group of properties and
         * has its own setter.
         */
        public Builder setShop_id(String shop_id) {
            this.shop_id = shop_id;
            if (shop_id == null) {
                if (!YSCore.isReleasePack()) {this.shop_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShop_name(String shop_name) {
            this.shop_name = shop_name;
            if (shop_name == null) {
                if (!YSCore.isReleasePack()) {this.shop_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Null becomes the Integer 0 outside release packs, since the marker string cannot be
         * stored in a Number field. Example: setShow_position(null).build() gives 0 in a
         * non-release pack and null in a release pack, while setShow_position(3.5) keeps the
         * Double 3.5.
         */
        public Builder setShow_position(Number show_position) {
            this.show_position = show_position;
            if (show_position == null) {
                // The literal 0 is autoboxed to Integer. Readers should not assume show_position
                // has the same Number subtype the caller usually passes, such as Long.
                if (!YSCore.isReleasePack()) {this.show_position = 0;}
            }
            return this;
        }

        /**
         * Independent of show_type_title; both are plain text stored as given.
         */
        public Builder setShow_title(String show_title) {
            this.show_title = show_title;
            if (show_title == null) {
                if (!YSCore.isReleasePack()) {this.show_title = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setShow_type_title(String show_type_title) {
            this.show_type_title = show_type_title;
            if (show_type_title == null) {
                if (!YSCore.isReleasePack()) {this.show_type_title = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSite_title(String site_title) {
            this.site_title = site_title;
            if (site_title == null) {
                if (!YSCore.isReleasePack()) {this.site_title = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSub_name(String sub_name) {
            this.sub_name = sub_name;
            if (sub_name == null) {
                if (!YSCore.isReleasePack()) {this.sub_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Takes a String although show_position takes a Number, so its null case stores the marker
         * text instead of 0.
         */
        public Builder setSub_show_position(String sub_show_position) {
            this.sub_show_position = sub_show_position;
            if (sub_show_position == null) {
                if (!YSCore.isReleasePack()) {this.sub_show_position = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
            if (supplier_id == null) {
                if (!YSCore.isReleasePack()) {this.supplier_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
            if (supplier_name == null) {
                if (!YSCore.isReleasePack()) {this.supplier_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Setting the tab name changes no other property; page_name and list_page_name must be set
         * separately.
         */
        public Builder setTab_name(String tab_name) {
            this.tab_name = tab_name;
            if (tab_name == null) {
                if (!YSCore.isReleasePack()) {this.tab_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setThird_kind_id(String third_kind_id) {
            this.third_kind_id = third_kind_id;
            if (third_kind_id == null) {
                if (!YSCore.isReleasePack()) {this.third_kind_id = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setThird_kind_name(String third_kind_name) {
            this.third_kind_name = third_kind_name;
            if (third_kind_name == null) {
                if (!YSCore.isReleasePack()) {this.third_kind_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Last String setter before the list pair below; its null case follows the same marker
         * rule.
         */
        public Builder setTask_name(String task_name) {
            this.task_name = task_name;
            if (task_name == null) {
                if (!YSCore.isReleasePack()) {this.task_name = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Null becomes an empty list outside release packs. The bean shares the list given, so
         * callers should finish filling it before build() or expect later changes to show.
         */
        public Builder setCommodity_id_list(List<String> commodity_id_list) {
            this.commodity_id_list = commodity_id_list;
            if (commodity_id_list == null) {
                if (!YSCore.isReleasePack()) {this.commodity_id_list = new ArrayList<>();}
            }
            return this;
        }

        /**
         * Pairs with commodity_id_list in use, but no length or order match is enforced between
         * the two lists.
         */
        public Builder setCommodity_name_list(List<String> commodity_name_list) {
            this.commodity_name_list = commodity_name_list;
            if (commodity_name_list == null) {
                if (!YSCore.isReleasePack()) {this.commodity_name_list = new ArrayList<>();}
            }
            return this;
        }

        /**
         * Independent of lottery_consume_value; each is set only through its own setter or the
         * JSON parse.
         */
        public Builder setLottery_activity_name(String lottery_activity_name) {
            this.lottery_activity_name = lottery_activity_name;
            if (lottery_activity_name == null) {
                if (!YSCore.isReleasePack()) {this.lottery_activity_name = "这个字段为 null 呢";}
            }
            return this;
        }

        public Builder setLottery_consume_value(String lottery_consume_value) {
            this.lottery_consume_value = lottery_consume_value;
            if (lottery_consume_value == null) {
                if (!YSCore.isReleasePack()) {this.lottery_consume_value = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Stored as text, so a grade such as "3" is not range-checked here.
         */
        public Builder setStaying_grade(String staying_grade) {
            this.staying_grade = staying_grade;
            if (staying_grade == null) {
                if (!YSCore.isReleasePack()) {this.staying_grade = "这个字段为 null 呢";}
            }
            return this;
        }

        /**
         * Same text handling as setStaying_grade. The last setter in the Builder, and like every
         * setter here it returns this.
         */
        public Builder setClicking_grade(String clicking_grade) {
            this.clicking_grade = clicking_grade;
            if (clicking_grade == null) {
                if (!YSCore.isReleasePack()) {this.clicking_grade = "这个字段为 null 呢";}
            }
            return this;
        }
    }

    /**
     * Private, so beans come only from build() or the factory methods. It copies each Builder
     * field reference as is, with no null checks and no list copies, so a property never given to
     * a setter stays null in every pack.
     */
    private SensorsBean(Builder builder) {
        action_type = builder.action_type;
        activity_type = builder.activity_type;
        activity_module_name = builder.activity_module_name;
        activity_page_title = builder.activity_page_title;
        article_subject = builder.article_subject;
        article_title = builder.article_title;
        bargain_name = builder.bargain_name;
        bargain_user_id = builder.bargain_user_id;
        btn_name = builder.btn_name;
        channel = builder.channel;
        commodity_activity_price = builder.commodity_activity_price;
        // The list reference is shared with the Builder, so a later setCommodity_activity_tag call
        // on the Builder does not change this bean. Mutating the same list object does.
        commodity_activity_tag = builder.commodity_activity_tag;
        commodity_bargain_min_price = builder.commodity_bargain_min_price;
        commodity_detail_source = builder.commodity_detail_source;
        commodity_group_price = builder.commodity_group_price;
        commodity_id = builder.commodity_id;
        commodity_name = builder.commodity_name;
        commodity_profit_amount = builder.commodity_profit_amount;
        commodity_quantity = builder.commodity_quantity;
        commodity_sell_price = builder.commodity_sell_price;
        commodity_spec_detail = builder.commodity_spec_detail;
        commodity_spec_id = builder.commodity_spec_id;
        commodity_tag = builder.commodity_tag;
        // Copied from the Builder's own comodity_id, not from commodity_id on the line before.
        comodity_id = builder.comodity_id;
        content_id = builder.content_id;
        content_name = builder.content_name;
        first_content = builder.first_content;
        first_kind_id = builder.first_kind_id;
        first_kind_name = builder.first_kind_name;
        group_head_id = builder.group_head_id;
        group_id = builder.group_id;
        group_name = builder.group_name;
        gift_points_price = builder.gift_points_price;
        invite_type = builder.invite_type;
        jump_target_page = builder.jump_target_page;
        jump_url_page = builder.jump_url_page;
        key_word = builder.key_word;
        key_word_type = builder.key_word_type;
        list_page_name = builder.list_page_name;
        list_page_title = builder.list_page_title;
        module_content_name = builder.module_content_name;
        module_content_value = builder.module_content_value;
        page_name = builder.page_name;
        page_redirect = builder.page_redirect;
        poster_position_name = builder.poster_position_name;
        poster_position_show = builder.poster_position_show;
        prev_page_title = builder.prev_page_title;
        push_content = builder.push_content;
        push_title = builder.push_title;
        push_type = builder.push_type;
        quantity_unit = builder.quantity_unit;
        recommend_commodity_id = builder.recommend_commodity_id;
        recommend_commodity_name = builder.recommend_commodity_name;
        refer_btn = builder.refer_btn;
        referrer_name = builder.referrer_name;
        related_commodity_name = builder.related_commodity_name;
        related_commodtiy_id = builder.related_commodtiy_id;
        second_content = builder.second_content;
        second_kind_id = builder.second_kind_id;
        second_kind_name = builder.second_kind_name;
        segmentation_name = builder.segmentation_name;
        share_type = builder.share_type;
        shared_commodity_id = builder.shared_commodity_id;
        shared_commodity_name = builder.shared_commodity_name;
        shared_content_id = builder.shared_content_id;
        shared_content_name = builder.shared_content_name;
        shared_identity_type = builder.shared_identity_type;
        shared_order_code = builder.shared_order_code;
        shared_page_name = builder.shared_page_name;
        shared_shop_id = builder.shared_shop_id;
        shared_shop_name = builder.shared_shop_name;
        shared_site_name = builder.shared_site_name;
        shared_source = builder.shared_source;
        shop_id = builder.shop_id;
        shop_name = builder.shop_name;
        // Copied as whatever Number subtype the setter or the parse stored.
        show_position = builder.show_position;
        show_title = builder.show_title;
        show_type_title = builder.show_type_title;
        site_title = builder.site_title;
        sub_name = builder.sub_name;
        sub_show_position = builder.sub_show_position;
        supplier_id = builder.supplier_id;
        supplier_name = builder.supplier_name;
        tab_name = builder.tab_name;
        third_kind_id = builder.third_kind_id;
        third_kind_name = builder.third_kind_name;
        task_name = builder.task_name;
        commodity_id_list = builder.commodity_id_list;
        commodity_name_list = builder.commodity_name_list;
        lottery_activity_name = builder.lottery_activity_name;
        lottery_consume_value = builder.lottery_consume_value;
        staying_grade = builder.staying_grade;
        clicking_grade = builder.clicking_grade;
        // Assignment order here has no effect, since each line reads one Builder field and writes
        // one final field. A newly added property needs its own line or the class will not
        // compile.
        newer_activity_type = builder.newer_activity_type;
    }
}
