/*
 * Fills TeacherSignStateActivity's fields from Intent extras when ARouter's inject is called with
 * it. The three course-name strings are copied directly. The "StudentList" extra is read as a
 * string and parsed into a List of StudentSignInItem by the SerializationService, which is looked
 * up on every call. If no such service is found, an error is logged and studentList is left as it
 * was.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.StudentSignInItem;

public class TeacherSignStateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherSignStateActivity substitute = (TeacherSignStateActivity)target;
    substitute.courseName = substitute.getIntent().getStringExtra("CourseName");
    substitute.CourseName2 = substitute.getIntent().getStringExtra("CourseName2");
    substitute.CourseName3 = substitute.getIntent().getStringExtra("CourseName3");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic List type, so the parser can
      // build StudentSignInItem elements.
      substitute.studentList = serializationService.parseObject(substitute.getIntent().getStringExtra("StudentList"), new TypeWrapper<List<StudentSignInItem>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'StudentList' in class 'TeacherSignStateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
