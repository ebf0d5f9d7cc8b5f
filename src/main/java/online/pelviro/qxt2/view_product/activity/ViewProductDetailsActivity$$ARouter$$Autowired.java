/*
 * Copies the launching intent's extras into the fields of a ViewProductDetailsActivity when
 * ARouter injection runs. productID and teachingMaterialsType are read as strings. isOnlyShow is
 * read as a boolean. productA holds a JSON string that is turned into a ProductItem. That last
 * step happens only when a SerializationService is registered; otherwise an error is logged and
 * productItem keeps its value.
 */
package online.pelviro.qxt2.view_product.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.view_product.entity.ProductItem;

public class ViewProductDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looked up again on every inject call; null when no SerializationService implementation
        // is registered with ARouter.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ViewProductDetailsActivity substitute = (ViewProductDetailsActivity)target;
        substitute.productId = substitute.getIntent().getStringExtra("productID");
        substitute.getIntent().getStringExtra("openClassId");
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the generic ProductItem type, so the parser
            // knows the target class.
            substitute.productItem = serializationService.parseObject(substitute.getIntent().getStringExtra("productA"), new TypeWrapper<ProductItem>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'productA' in class 'ViewProductDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.teachingMaterialsType = substitute.getIntent().getStringExtra("teachingMaterialsType");
        // The current field value (false by default) is the fallback, so a missing extra leaves
        // isOnlyShow unchanged.
        substitute.isOnlyShow = substitute.getIntent().getBooleanExtra("isOnlyShow", substitute.isOnlyShow);
    }
}
