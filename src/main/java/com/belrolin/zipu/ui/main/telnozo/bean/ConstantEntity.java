/*
 * Builds the app's fixed menu catalogues and stores the user's menu choices in Hawk key-value
 * storage under three private keys: subscriptions, home tiles and recommended tools. Each getter
 * reads the stored list, or falls back to a hard-coded default list built fresh on every call, and
 * each mutator rebuilds or patches that list and writes it back whole. Subscriptions are matched
 * by id and home tiles and tools by title. The tool helpers all go through getWntj, which keeps
 * the add tile last. The remaining builders return new HomeEntity or MenuBean trees that point at
 * activity classes, optionally tagged with a string code.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import com.orhanobut.hawk.Hawk;
import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.TelnozoAiCautionActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.analysis.TelnozoDataAnalysisActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceCollocationActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.interference.TelnozoInterferenceActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.managed.TelnozoManagedActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.record.TelnozoRecordActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.supervise.TelnozoSuperviseActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.unusual.TelnozoDetectionUnusualAlarmActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.MenuBean;
import com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve.TelnozoDaqiBodaoQyfbActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink.TelnozoStarGroundLinkDetailActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoShortWaveAbsorbActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoShortWavePredictActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWaveDocActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWavePdfActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWaveSituationDataActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoToolsEditActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoZPencyclopediaActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.examine.TelnozoExamineSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.foreign.TelnozoForeignSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase.TelnozoInterferenceCaseActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.laws.TelnozoLawsSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.partition.TelnozoPartitionActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore.TelnozoSemaphoreSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.study.TelnozoStudySearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.system.TelnozoSystemSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.technical.TelnozoTechnicalSearchActivity;
import com.belrolin.zipu.ui.main.utils.FaSeBiaoSeActivity;
import com.belrolin.zipu.ui.main.utils.TransmitterToleranceActivity;
import com.belrolin.zipu.ui.main.utils.TransmitterToleranceTwoActivity;
import com.belrolin.zipu.ui.main.utils.broadband.BroadbandActivity;
import com.belrolin.zipu.ui.main.utils.common.CommonActivity;
import com.belrolin.zipu.ui.main.utils.contrast.ContrastActivity;
import com.belrolin.zipu.ui.main.utils.conversion.ConversionActivity;
import com.belrolin.zipu.ui.main.utils.fixation.FixationActivity;
import com.belrolin.zipu.ui.main.utils.great.GreatActivity;
import com.belrolin.zipu.ui.main.utils.intermodulation.IntermodulationActivity;
import com.belrolin.zipu.ui.main.utils.loss.LossForecastActivity;
import com.belrolin.zipu.ui.main.utils.mast.MastActivity;
import com.belrolin.zipu.ui.main.utils.path.PathActivity;
import com.belrolin.zipu.ui.main.utils.position5.Posttion5Activity;
import com.belrolin.zipu.ui.main.utils.prediction.PredictionActivity;
import com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes.NewSelectionOfCommunicationTypesActivity;
import com.belrolin.zipu.ui.main.utils.star.StarActivity;
import com.belrolin.zipu.ui.main.utils.taizhanfugaiqu.TaiZhanFuGaiQuActivity;
import com.belrolin.zipu.ui.main.utils.term.TermActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Holds only static members; the private constructor blocks instantiation, so the class works
 * purely as a namespace.
 */
public final class ConstantEntity implements Serializable {


  /**
   * Title that getHomeEditEntities filters out, so any stored home tile carrying it never reaches
   * the edit list.
   */
  public static final String MORE_SPECIAL_WORD = "更多专项";
  /**
   * Title of the add tile, which getWntj strips and re-appends and removeTool never deletes; every
   * check against it compares titles only.
   */
  public static final String ADD_WORD = "添加";

  /**
   * Key of the first section in getToolsEntities; getToolsEntityList skips it so recommended tools
   * do not appear twice in the flat list.
   */
  public static final String COMM_4_YOU_WORD = "为您推荐";
  /**
   * Hawk key for the full home tile list with checked flags, read by getHomeEntities and
   * getHomeEditEntities and written by setHomeEntities.
   */
  private static final String HOME_MORE = "_home_more_";
  public static final String DISCUZ_FORUM_ITU_MODEL_ID = "1";
  public static final String DISCUZ_FORUM_NORMAL_MODEL_ID = "36";
  /**
   * Hawk key for the list of subscribed FoyumBean entries, compared by id.
   */
  private static final String SUBSCRIPTION_EDIT = "_subscription_edit_";
  /**
   * Hawk key for the recommended tools list, read with a null default in getWntj to tell a
   * never-saved list apart from an empty one.
   */
  private static final String TOOLS_MORE = "_tools_more_";
  public static final String DISCUZ_USER_DEFAULT_PASSWORD = "<DISCUZ_DEFAULT_PASSWORD>";

  private ConstantEntity() {

  }

  /**
   * Process-wide mutable maps from a string key to its cookie list; they exist only in memory for
   * as long as the class is loaded and are never written to Hawk.
   */
  public static Map<String, List<Cookie>> cookieStore = new HashMap<>();
  public static Map<String, List<Cookie>> discuzCookieStore = new HashMap<>();

  /**
   * Rebuilds the subscription list without any entry whose id equals the argument's id, so
   * duplicates with that id are all removed, and writes the result back even when nothing changed.
   * If nothing is stored, Hawk hands back the empty default list itself, the loop is skipped and
   * an empty list is saved. Example: stored ids [a, b, a], remove a, saved [b].
   */
  public static void removeSubscribe(FoyumBean.ResBean.ListBean subEntity) {

    List<FoyumBean.ResBean.ListBean> newSubEntities = new ArrayList<>();
    List<FoyumBean.ResBean.ListBean> data = Hawk.get(SUBSCRIPTION_EDIT, newSubEntities);
    if (data.size() > 0) {
      for (FoyumBean.ResBean.ListBean stored : data) {
        // equals is called on the argument's id, so a null id throws NullPointerException whenever
        // the stored list is non-empty.
        if (!subEntity.getId().equals(stored.getId())) {
          newSubEntities.add(stored);
        }
      }
    }
    Hawk.put(SUBSCRIPTION_EDIT, newSubEntities);
  }

  /**
   * Returns the stored subscriptions, or a new empty list that is not saved when the key is
   * absent.
   */
  public static List<FoyumBean.ResBean.ListBean> getSuscribe() {
    return Hawk.get(SUBSCRIPTION_EDIT, new ArrayList<FoyumBean.ResBean.ListBean>());
  }


  /**
   * Appends the entry only if no stored entry has the same id, then always saves, so the first
   * call on empty storage creates the key. Example: stored ids [a, b]; adding b leaves [a, b],
   * adding c gives [a, b, c]. The new entry always goes last.
   */
  public static void addSubscribe(FoyumBean.ResBean.ListBean subEntity) {

    List<FoyumBean.ResBean.ListBean> data = Hawk
        .get(SUBSCRIPTION_EDIT, new ArrayList<FoyumBean.ResBean.ListBean>());

    if (data.size() == 0) {
      data.add(subEntity);
    } else {
      boolean hasItem = false;
      for (FoyumBean.ResBean.ListBean stored : data) {
        if (subEntity.getId().equals(stored.getId())) {
          hasItem = true;
          break;
        }
      }
      if (!hasItem) {
        data.add(subEntity);
      }
    }

    Hawk.put(SUBSCRIPTION_EDIT, data);
  }


  /**
   * Reads the stored home list, or the ten defaults if none is saved, and keeps only tiles whose
   * checked flag is set, in stored order. The defaults' flag is whatever the three-argument
   * HomeEntity constructor assigns.
   */
  public static List<HomeEntity> getHomeEntities() {
    List<HomeEntity> homeEntities = Hawk.get(HOME_MORE, getAllHomeEntities());
    List<HomeEntity> checkedEntities = new ArrayList<>();
    for (HomeEntity homeEntity : homeEntities) {
      if (MORE_SPECIAL_WORD.equals(homeEntity.getTitle())) {
      }
      if (homeEntity.isChecked()) {
        checkedEntities.add(homeEntity);
      }
    }
    return checkedEntities;
  }

  /**
   * Builds the ten default home tiles in fixed display order, each with a title, icon resource and
   * activity class name. Titles are unique, which setHomeEntity relies on because it matches by
   * title.
   */
  private static List<HomeEntity> getAllHomeEntities() {

    List<HomeEntity> homeEntities = new ArrayList<>();

    homeEntities.add(
        new HomeEntity("法规政策", R.mipmap.zp_zcfg, TelnozoLawsSearchActivity.class.getName()));

    homeEntities.add(
        new HomeEntity("技术标准", R.mipmap.zp_zsbz, TelnozoTechnicalSearchActivity.class.getName()));

    homeEntities.add(new HomeEntity("频率划分", R.mipmap.zp_plhf, TelnozoPartitionActivity.class.getName()));

    homeEntities.add(new HomeEntity("在用系统", R.mipmap.zp_zyxt, TelnozoSystemSearchActivity.class.getName()));

    homeEntities.add(
        new HomeEntity("典型信号", R.mipmap.zp_dxxh, TelnozoSemaphoreSearchActivity.class.getName()));

    homeEntities.add(new HomeEntity("干扰案例", R.mipmap.zp_gral,
        TelnozoInterferenceCaseActivity.class.getName()));

    homeEntities.add(
        new HomeEntity("研究报告", R.mipmap.zp_yjbg, TelnozoStudySearchActivity.class.getName()));

    homeEntities.add(
        new HomeEntity("海外情况", R.mipmap.zp_hwqk, TelnozoForeignSearchActivity.class.getName()));

    homeEntities.add(
        new HomeEntity("型号核准", R.mipmap.zp_xhhz, TelnozoExamineSearchActivity.class.getName()));

    homeEntities.add(
        new HomeEntity("智谱百科",R.mipmap.zp_zpbk, TelnozoZPencyclopediaActivity.class.getName()));

    return homeEntities;
  }

  /**
   * Returns every stored or default home tile whatever its checked state, minus any titled
   * MORE_SPECIAL_WORD. This is the list the edit path modifies and saves back.
   */
  public static List<HomeEntity> getHomeEditEntities() {
    List<HomeEntity> homeEntities = Hawk.get(HOME_MORE, getAllHomeEntities());
    List<HomeEntity> editEntities = new ArrayList<>();
    for (HomeEntity homeEntity : homeEntities) {
      if (!MORE_SPECIAL_WORD.equals(homeEntity.getTitle())) {
        editEntities.add(homeEntity);
      }
    }
    return editEntities;
  }

  /**
   * Replaces the whole stored home list; order and checked flags come entirely from the caller.
   */
  public static void setHomeEntities(List<HomeEntity> data) {
    Hawk.put(HOME_MORE, data);

  }

  /**
   * Copies only the checked flag from the argument onto the first tile with the same title, then
   * saves the full edit list. Other fields of the argument are ignored. If no title matches, the
   * list is saved unchanged, which still writes the defaults to storage the first time. A tile
   * with a null title throws NullPointerException.
   */
  public static void setHomeEntity(HomeEntity homeEntity) {
    List<HomeEntity> allHomeEntities = getHomeEditEntities();

    for (HomeEntity entity : allHomeEntities) {

      if (entity.getTitle().equals(homeEntity.getTitle())) {
        entity.setChecked(homeEntity.isChecked());
        break;
      }
    }
    setHomeEntities(allHomeEntities);
  }

  /**
   * Overwrites the stored tools list as given. getWntj re-places the add tile on every later read.
   */
  public static void setWntj(List<HomeEntity> list) {
    Hawk.put(TOOLS_MORE, list);
  }

  /**
   * 为你推荐
   */
  public static List<HomeEntity> getWntj() {
    // Builds eight defaults ending with the add tile. These are stored and returned only when
    // nothing was saved yet.
    List<HomeEntity> wntj = new ArrayList<>();
    wntj.add(new HomeEntity("单位换算", R.mipmap.zp2022_gj_dwhs3,
        ConversionActivity.class.getName(), true));
    wntj.add(new HomeEntity("传播模型选择", R.mipmap.zp2022_gj_cbmxxz3,
        NewSelectionOfCommunicationTypesActivity.class.getName(), true));
    wntj.add(new HomeEntity("发射机频率容限", R.mipmap.zp2022_gj_fsjplrx3,
        TransmitterToleranceActivity.class.getName(), true));
    wntj.add(new HomeEntity("对星参数", R.mipmap.zp2022_gj_dxcs3, StarActivity.class.getName(), true));
    wntj.add(new HomeEntity("频带波段对照表", R.mipmap.zp2022_gj_pdbddzb3,
        ContrastActivity.class.getName(), false));
    wntj.add(new HomeEntity("台站防护距离", R.mipmap.zp2022_gj_tzfhjl,
        Posttion5Activity.class.getName(), true));
    wntj.add(new HomeEntity("天线方向性", R.mipmap.zp2022_gj_txfxx3, MastActivity.class.getName(), true));
    wntj.add(new HomeEntity(ADD_WORD, R.mipmap.zp2022_gj_add3,
        TelnozoToolsEditActivity.class.getName(), true));
    // A stored empty list is not null, so it yields just the add tile rather than the defaults.
    List<HomeEntity> data = Hawk.get(TOOLS_MORE, null);
    if (data == null) {
      Hawk.put(TOOLS_MORE, wntj);
    } else {
      // the "add" entry is always moved to the end
      List<HomeEntity> newSubEntities = new ArrayList<>();
      for (HomeEntity stored : data) {
        if (!ADD_WORD.equals(stored.getTitle())) {
          newSubEntities.add(stored);
        }
      }
      newSubEntities.add(new HomeEntity(ADD_WORD, R.mipmap.zp2022_gj_add3,
          TelnozoToolsEditActivity.class.getName(), true));
      wntj = newSubEntities;
    }
    return wntj;
  }

  /**
   * Keeps the add tile plus every tool whose title differs from the argument, so all same-titled
   * copies go. Because getWntj already moved the add tile last, the saved list also ends with it.
   */
  public static void removeTool(HomeEntity config) {
    List<HomeEntity> data = getWntj();
    List<HomeEntity> newSubEntities = new ArrayList<>();
    for (HomeEntity stored : data) {
      if (ADD_WORD.equals(stored.getTitle()) || !config.getTitle().equals(stored.getTitle())) {
        newSubEntities.add(stored);
      }

    }
    Hawk.put(TOOLS_MORE, newSubEntities);
  }

    /**
     * Appends the tool when no existing title matches. It lands after the add tile. Example: [A,
     * add] plus B saves [A, add, B], and the next getWntj returns [A, B, add].
     */
    public static void addTool(HomeEntity config) {
        List<HomeEntity> data = getWntj();
        boolean hasItem = false;
        for (HomeEntity stored : data) {
            if (config.getTitle().equals(stored.getTitle())) {
                hasItem = true;
                break;
            }
        }
        if (!hasItem) {
            data.add(config);
        }
        Hawk.put(TOOLS_MORE, data);
    }

  /**
   * Flattens every category except the recommended one in LinkedHashMap insertion order: 8 basic,
   * 6 propagation and 5 emission tools, 19 entries in all. Calling it still runs getWntj, which
   * may save the default recommended list as a side effect.
   */
  public static List<HomeEntity> getToolsEntityList() {
    Map<String, List<HomeEntity>> map = ConstantEntity.getToolsEntities();
    List<HomeEntity> tools = new ArrayList<>();

    for (Map.Entry<String, List<HomeEntity>> stringListEntry : map.entrySet()) {
      if (!COMM_4_YOU_WORD.equals(stringListEntry.getKey())) {
        tools.addAll(stringListEntry.getValue());
      }

    }

    return tools;
  }

  /**
   * LinkedHashMap keeps insertion order, which becomes the section order: recommended, basic
   * tools, propagation, emission requirements. Category lists are rebuilt on each call, with false
   * as the fourth constructor argument.
   */
  public static LinkedHashMap<String, List<HomeEntity>> getToolsEntities() {
    LinkedHashMap<String, List<HomeEntity>> result = new LinkedHashMap<>();
    // Runs getWntj first, so the recommended section reflects storage and ends with the add tile.
    result.put(COMM_4_YOU_WORD, ConstantEntity.getWntj());
    List<HomeEntity> jcgj = new ArrayList<>();
    //基础工具
    jcgj.add(new HomeEntity("单位换算", R.mipmap.zp2022_gj_dwhs3,
        ConversionActivity.class.getName(), false));
    jcgj.add(new HomeEntity("对星参数", R.mipmap.zp2022_gj_dxcs3, StarActivity.class.getName(), false));
    jcgj.add(new HomeEntity("互调计算", R.mipmap.zp2022_gj_hdjs3,
        IntermodulationActivity.class.getName(), false));
    jcgj.add(new HomeEntity("频带波段对照表", R.mipmap.zp2022_gj_pdbddzb3,
        ContrastActivity.class.getName(), false));
    jcgj.add(new HomeEntity("厘米波波段符号", R.mipmap.zp2022_gj_lmbbdfh3,
        CommonActivity.class.getName(), false));
    jcgj.add(new HomeEntity("台站防护距离", R.mipmap.zp2022_gj_tzfhjl,
        Posttion5Activity.class.getName(), false));
    jcgj.add(new HomeEntity("天线方向性", R.mipmap.zp2022_gj_txfxx3, MastActivity.class.getName(),
        false));
    jcgj.add(new HomeEntity("无线电管理术语", R.mipmap.zp2022_gj_wxdglsy3,
        TermActivity.class.getName(), false));

    result.put("基础工具", jcgj);

    List<HomeEntity> dbcb = new ArrayList<>();
    dbcb.add(new HomeEntity("传播模型选择", R.mipmap.zp2022_gj_cbmxxz3,
        NewSelectionOfCommunicationTypesActivity.class.getName(), false));
    dbcb.add(new HomeEntity("传播损耗预测", R.mipmap.zp2022_gj_cbshyc3,
        LossForecastActivity.class.getName(), false));
    dbcb.add(new HomeEntity("大圆距离分析", R.mipmap.zp2022_gj_dyjlfx3,
        GreatActivity.class.getName(), false));
    dbcb.add(new HomeEntity("短波频率预报", R.mipmap.zp2022_gj_dbplyb3,
        PredictionActivity.class.getName(), false));
    dbcb.add(new HomeEntity("链路通视分析", R.mipmap.zp2022_gj_lltsfx3,
        PathActivity.class.getName(), false));
    dbcb.add(new HomeEntity("台站覆盖区分析", R.mipmap.zp2022_gj_tzfgqfx,
        TaiZhanFuGaiQuActivity.class.getName(), false));
    result.put("电波传播", dbcb);

    List<HomeEntity> fsyq = new ArrayList<>();
    fsyq.add(new HomeEntity("发射标识和必要带宽", R.mipmap.zp2022_gj_fsbshbydk3,
        FaSeBiaoSeActivity.class.getName(), false));
    fsyq.add(new HomeEntity("发射机频率容限", R.mipmap.zp2022_gj_fsjplrx3,
        TransmitterToleranceActivity.class.getName(), false));
    fsyq.add(new HomeEntity("杂散/带外发射功率限值", R.mipmap.zp2022_gj_zsdwfsglxz3,
        TransmitterToleranceTwoActivity.class.getName(), false));
    fsyq.add(new HomeEntity("固定业务参考测量带宽", R.mipmap.zp2022_gj_gdywckcldk3,
        FixationActivity.class.getName(), false));
    fsyq.add(new HomeEntity("陆地移动业务参考测量带宽", R.mipmap.zp2022_gj_ldydywckcldk3,
        BroadbandActivity.class.getName(), false));
    result.put("发射要求", fsyq);

    return result;
  }

  /**
   * Returns a new list of five fixed industry labels on each call, so callers may modify it
   * freely.
   */
  public static ArrayList<String> getIndustryType() {
    ArrayList<String> list = new ArrayList<>();
    list.add("行政管理");
    list.add("技术管理");
    list.add("技术研究");
    list.add("行业内企业");
    list.add("爱好者");
    return list;
  }

  /**
   * Builds nine cloud tiles whose fourth argument is a fixed text string, not a value loaded at
   * run time. The last tile passes null instead of an activity class name, and two tiles pass an
   * empty string.
   */
  public static List<HomeEntity> getCloud() {
    List<HomeEntity> list = new ArrayList<>();
    list.add(new HomeEntity("设备托管", R.mipmap.cloud_home_content_sbtg_2x,
        TelnozoDeviceCollocationActivity.class.getName(), "资源总数：3"));
    list.add(new HomeEntity("数据托管", R.mipmap.cloud_home_content_sjtg_2x,
        TelnozoManagedActivity.class.getName(), "1.3G/500G"));
    list.add(new HomeEntity("掌上监测", R.mipmap.cloud_home_content_zsjc_2x,
        TelnozoSuperviseActivity.class.getName(), "当前任务：16"));
    list.add(new HomeEntity("AI告警", R.mipmap.cloud_home_content_aijg_2x,
        TelnozoAiCautionActivity.class.getName(), "暂未开放"));
    list.add(new HomeEntity("干扰查处", R.mipmap.cloud_home_content_grcc_2x,
        TelnozoInterferenceActivity.class.getName(), "异常发射源：2"));
    list.add(new HomeEntity("监测数据分析", R.mipmap.cloud_home_content_jcssfx_2x,
        TelnozoDataAnalysisActivity.class.getName(), "暂未开放"));
    list.add(new HomeEntity("监测异常告警", R.mipmap.cloud_home_content_jcycgj_2x,
        TelnozoDetectionUnusualAlarmActivity.class.getName(), ""));
    list.add(new HomeEntity("操作记录", R.mipmap.cloud_home_content_czjl_2x,
        TelnozoRecordActivity.class.getName(), ""));
    list.add(new HomeEntity("敬请期待", R.mipmap.cloud_home_content_jqqd_2x, null, "暂未开放"));
    return list;
  }

  /**
   * Builds three menu groups. Only one child, the duct distribution forecast, is given a target
   * activity; every other child is created from its name alone.
   */
  public static List<MenuBean> getElectricWaveDataserve() {
    List<MenuBean> menuBeanList = new ArrayList<>();
    MenuBean menuGcsjBean = new MenuBean();
    menuGcsjBean.setName("观测数据");
    List<MenuBean> childrenGcsjList = new ArrayList<>();
    childrenGcsjList.add(new MenuBean("FoF2"));
    childrenGcsjList.add(new MenuBean("TEC"));
    childrenGcsjList.add(new MenuBean("L频段闪烁数据"));
    menuGcsjBean.setChildren(childrenGcsjList);
    menuBeanList.add(menuGcsjBean);

    MenuBean menuHjxbBean = new MenuBean();
    menuHjxbBean.setName("环境现报");
    List<MenuBean> childrenHjxbList = new ArrayList<>();
    childrenHjxbList.add(new MenuBean("卫星信号衰落分布"));
    childrenHjxbList.add(new MenuBean("天顶方向电离层延时分布"));
    childrenHjxbList.add(new MenuBean("短波吸收分布"));
    menuHjxbBean.setChildren(childrenHjxbList);
    menuBeanList.add(menuHjxbBean);

    MenuBean menuHjybBean = new MenuBean();
    menuHjybBean.setName("环境预报");
    List<MenuBean> childrenHjybList = new ArrayList<>();
    childrenHjybList.add(new MenuBean("卫星信号中断概率预报"));
    childrenHjybList.add(new MenuBean("Ku/Ka频段卫星信号衰减预报"));
    childrenHjybList.add(new MenuBean("短波可用频段预测"));
    childrenHjybList.add(new MenuBean("大气波导区域分布预报", TelnozoDaqiBodaoQyfbActivity.class));
    childrenHjybList.add(new MenuBean("视距传播环境态势预报"));
    menuHjybBean.setChildren(childrenHjybList);
    menuBeanList.add(menuHjybBean);
    return menuBeanList;
  }

  /**
   * Both children open the same detail activity and differ only in their string codes, "5" and
   * "6". These continue the "1" to "4" used by getElectricStarGroundLink, so codes for that
   * activity stay distinct across the two builders.
   */
  public static List<MenuBean> getElectricGroundLink() {
    List<MenuBean> menuBeanList = new ArrayList<>();
    MenuBean menuDmllBean = new MenuBean();
    menuDmllBean.setName("地面链路业务支持");
    List<MenuBean> childrenGcsjList = new ArrayList<>();
    childrenGcsjList.add(new MenuBean("大气波导区域分布",
        TelnozoStarGroundLinkDetailActivity.class, "5"));
    childrenGcsjList.add(new MenuBean("视距传播环境态势",
        TelnozoStarGroundLinkDetailActivity.class, "6"));
    menuDmllBean.setChildren(childrenGcsjList);
    menuBeanList.add(menuDmllBean);
    return menuBeanList;
  }

  /**
   * Both children point to separate activities and carry no string code.
   */
  public static List<MenuBean> getElectricShortWave() {
    List<MenuBean> menuBeanList = new ArrayList<>();
    MenuBean menuDmllBean = new MenuBean();
    menuDmllBean.setName("短波业务支持");
    List<MenuBean> childrenGcsjList = new ArrayList<>();
    childrenGcsjList.add(new MenuBean("短波可用频段预测", TelnozoShortWavePredictActivity.class));
    childrenGcsjList.add(new MenuBean("短波吸收分布", TelnozoShortWaveAbsorbActivity.class));
    menuDmllBean.setChildren(childrenGcsjList);
    menuBeanList.add(menuDmllBean);
    return menuBeanList;
  }

  /**
   * All four children open the same detail activity and are told apart only by the codes "1" to
   * "4" in list order.
   */
  public static List<MenuBean> getElectricStarGroundLink() {
    List<MenuBean> menuBeanList = new ArrayList<>();
    MenuBean menuDmllBean = new MenuBean();
    menuDmllBean.setName("星地链路业务支持");
    List<MenuBean> childrenGcsjList = new ArrayList<>();
    childrenGcsjList.add(new MenuBean("卫星信号衰落分布",
        TelnozoStarGroundLinkDetailActivity.class, "1"));
    childrenGcsjList.add(new MenuBean("卫星信号中断概率预报",
        TelnozoStarGroundLinkDetailActivity.class, "2"));
    childrenGcsjList.add(new MenuBean("天顶方向电离层延时分布",
        TelnozoStarGroundLinkDetailActivity.class, "3"));
    childrenGcsjList.add(new MenuBean("Ku/Ka频段卫星信号衰减预报",
        TelnozoStarGroundLinkDetailActivity.class, "4"));
    menuDmllBean.setChildren(childrenGcsjList);
    menuBeanList.add(menuDmllBean);
    return menuBeanList;
  }

  /**
   * Builds three groups, each child mapped to an activity plus a code. In the first group the
   * codes do not follow list position: the weekly report, listed first, carries "2" and the daily
   * one "1". The other two groups number their children from "1" in order.
   */
  public static List<MenuBean> getElectricWaveSituation() {
    List<MenuBean> menuBeanList = new ArrayList<>();
    MenuBean menuHjzsBean = new MenuBean();
    menuHjzsBean.setName("环境综述");
    List<MenuBean> childrenHjzsList = new ArrayList<>();
    childrenHjzsList.add(new MenuBean("电波环境周报", TelnozoWaveDocActivity.class, "2"));
    childrenHjzsList.add(new MenuBean("电波环境日报", TelnozoWaveDocActivity.class, "1"));
    menuHjzsBean.setChildren(childrenHjzsList);
    menuBeanList.add(menuHjzsBean);

    MenuBean menuYbtbBean = new MenuBean();
    menuYbtbBean.setName("事件预报通报");
    List<MenuBean> childrenYbtbList = new ArrayList<>();
    childrenYbtbList.add(new MenuBean("短波传播环境", TelnozoWavePdfActivity.class, "1"));
    childrenYbtbList.add(new MenuBean("星地链路传播环境", TelnozoWavePdfActivity.class, "2"));
    childrenYbtbList.add(new MenuBean("地面链路传播环境", TelnozoWavePdfActivity.class, "3"));
    menuYbtbBean.setChildren(childrenYbtbList);
    menuBeanList.add(menuYbtbBean);

    MenuBean menuDzBean = new MenuBean();
    menuDzBean.setName("单站电波环境");
    List<MenuBean> childrenDzList = new ArrayList<>();
    childrenDzList.add(new MenuBean("FoF2过去72小时数据", TelnozoWaveSituationDataActivity.class, "1"));
    childrenDzList.add(new MenuBean("FoF2 72小时预报", TelnozoWaveSituationDataActivity.class, "2"));
    childrenDzList.add(new MenuBean("TEC过去24小时数据", TelnozoWaveSituationDataActivity.class, "3"));
    childrenDzList.add(new MenuBean("TEC 24小时预报", TelnozoWaveSituationDataActivity.class, "4"));
    childrenDzList.add(new MenuBean("闪烁过去24小时数据", TelnozoWaveSituationDataActivity.class, "5"));
    menuDzBean.setChildren(childrenDzList);
    menuBeanList.add(menuDzBean);
    return menuBeanList;
  }

}
