/*
 * Turns a category response into the fragment's category lists. On a successful result it parses
 * the payload into a PairList, builds one DictEntity per course category and collects each
 * category's display name, then calls onCategoriesLoaded. An unsuccessful result reports status 1
 * and a transport failure reports status 0 through onCategoryStatus.
 */
package online.pelviro.qxt2.view_product.fragment;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.view_product.entity.PairList;

public class CategoryCallback extends HttpCallBack {
        /**
         * Must be assigned before the request completes, because every callback writes into or
         * notifies this fragment.
         */
        public ProductFragment fragment;

        @Override
        public void onSuccess(HttpEntity result, String msg) {
            if (result.isSuccess()) {
                fragment.pairList = JSON.parseObject(result.getData(), PairList.class);

                for (PairList.SerciveTypes category : fragment.pairList.getCourseCategory_Aft()) {
                    DictEntity categoryDict = new DictEntity();
                    // The category id fills both the owner id and the dict id.
                    categoryDict.setDictText(category.getDictValue());
                    categoryDict.setDictCode(category.getCode());
                    categoryDict.setOwnerID(category.getId());
                    categoryDict.setDictID(category.getId());
                    fragment.categoryDicts.add(categoryDict);
                }
                fragment.categoryNames.clear();

                for (PairList.SerciveTypes category : fragment.pairList.getCourseCategory_Aft()) {
                    fragment.categoryNames.add(category.getDictValue());
                }
                fragment.onCategoriesLoaded();
            } else {
                fragment.onCategoryStatus(1);
            }
        }

        @Override
        public void onFailure(int code, String message) {
            fragment.onCategoryStatus(0);
        }
    }
