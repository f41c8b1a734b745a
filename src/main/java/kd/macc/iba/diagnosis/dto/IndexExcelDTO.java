/*
 * Holds one row of index results, mostly as String fields plus four fastjson JSON members and a
 * boolean. The accessors store and return values unchanged. Nothing here parses, checks or derives
 * a value, so numeric-looking fields keep whatever text the caller put in. toString prints only
 * the first block of fields. clone makes a shallow copy whose JSON members stay shared with the
 * original.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class IndexExcelDTO implements Cloneable{
     /**
      * period through isOnePointCalculation is exactly the set toString prints, in this order. A
      * field added to this block stays out of the output unless toString is changed as well.
      */
     private String period;
     private String industry;
     private String orgnazition;
     private String index;
     private String dimension;
     /**
      * indEvaluationWeight, indEvalProportionWeight and budExecEvalPropWeight are independent
      * strings; nothing here checks their range or relates one weight to another.
      */
     private String indEvaluationWeight;
     private String changeType;
     /**
      * actualValue and the growth, rate and score fields after it are Strings, so comparing or
      * adding them needs explicit conversion by the caller. Non-numeric text is stored as given.
      */
     private String actualValue;
     private String yearGrowValue;
     private String monthGrowValue;
     private String budgetTargetValue;
     private String regulatoryObjectives;
     private String indexYearGrowRate;
     private String indexMonthGrowRate;
     /**
      * indexBudgetExcuteRate, budgetExcuteRateScore and budgetExcuteDeviation are each set on
      * their own; no score or deviation is computed from the rate here.
      */
     private String indexBudgetExcuteRate;
     private String regObjectivesAchievement;
     /**
      * indexIndustryRank, lastIndexIndustryRank and industryRankChange are stored separately.
      * industryRankChange is never computed from the two ranks, so a caller that changes a rank
      * must also set the change if the values are to agree.
      */
     private String indexIndustryRank;
     private String lastIndexIndustryRank;
     private String industryRankChange;
     private String indexIndustryMedian;
     private String indIndusMedYearChange;
     /**
      * indIndusMedYearChangeRate is distinct from industryMedianYearRate further down. Each has
      * its own accessors, and nothing keeps the two equal.
      */
     private String indIndusMedYearChangeRate;
     private String targetAchievementType;
     private String indexEvaluationType;
     private String budgetExcuteRateScore;
     private String indexIndustryRankScore;
     private String indEvalProportionWeight;
     private String budExecEvalPropWeight;
     /**
      * regTgtDeductPts and regTgtDeductPoint are two distinct fields. Setting one leaves the other
      * unchanged, and only regTgtDeductPts appears in toString.
      */
     private String regTgtDeductPts;
     private String regTgtDeductPoint;
     private String singDimWtdScoreInd;
     private String indicatorValueType;
     /**
      * Kept as a String rather than a boolean, so any true or false meaning depends on the text
      * the caller stores; the getter is getIsOnePointCalculation.
      */
     private String isOnePointCalculation;
     /**
      * Each Trend field is stored on its own: setting indexYearGrowRate does not update
      * indexYearGrowRateTrend. None of the Trend fields appear in toString.
      */
     private String indexYearGrowRateTrend;
     private String indexMonthGrowRateTrend;
     private String indexBudgetExcuteRateTrend;
     private String industryRankChangeTrend;
     private String indexIndustryMedianTrend;
     private String yearGrowValueDiff;
     private String monthGrowValueDiff;
     /**
      * No field from here down appears in toString. industryName and orgnazitionName are kept
      * apart from industry and orgnazition, and no accessor copies one into the other.
      */
     private String industryName;
     private String orgnazitionName;
     private String budgetExcuteDeviation;
     //编码
     private String indexNumber;
     private String industryMedianYearRate;
     private String chartunit;
     /**
      * errorCode and errorDesc are set independently; nothing here clears them or ties them to the
      * other values.
      */
     private String errorCode;
     private String errorDesc;
     /**
      * otherDimension, deriveIndex, allDimension and indexTraceResults are held by reference.
      * clone copies only the reference, so a copy and its source share the same JSON content.
      */
     private JSONObject otherDimension;
     private String suffixUnit;
     private JSONArray deriveIndex;
     /**
      * A primitive boolean, false on a new object and copied by value in clone; its accessors are
      * isMaster and setMaster.
      */
     private boolean isMaster;
     //所有维度
     private JSONArray allDimension;
     /**
      * manageId, valueLabel and valueCategory are plain strings with no default, so their getters
      * return null until they are set.
      */
     private String manageId;
     private JSONObject indexTraceResults;
     private String valueLabel;
     private String valueCategory;

     public String getValueCategory() {
          return valueCategory;
     }

     public void setValueCategory(String valueCategory) {
          this.valueCategory = valueCategory;
     }

     public String getValueLabel() {
          return valueLabel;
     }

     public void setValueLabel(String valueLabel) {
          this.valueLabel = valueLabel;
     }

     public JSONObject getIndexTraceResults() {
          return indexTraceResults;
     }

     /**
      * Stores the given JSONObject itself, not a copy, so later changes made through the caller's
      * reference show up here.
      */
     public void setIndexTraceResults(JSONObject indexTraceResults) {
          this.indexTraceResults = indexTraceResults;
     }

     public String getManageId() {
          return manageId;
     }

     public void setManageId(String manageId) {
          this.manageId = manageId;
     }

     /**
      * Returns the live array, so adding elements through it changes this object and any clone
      * made from it.
      */
     public JSONArray getAllDimension() {
          return allDimension;
     }

     public void setAllDimension(JSONArray allDimension) {
          this.allDimension = allDimension;
     }

     public boolean isMaster() {
          return isMaster;
     }

     public void setMaster(boolean master) {
          isMaster = master;
     }

     /**
      * Returns null until setDeriveIndex is called, so callers that iterate it must handle that
      * case.
      */
     public JSONArray getDeriveIndex() {
          return deriveIndex;
     }

     public void setDeriveIndex(JSONArray deriveIndex) {
          this.deriveIndex = deriveIndex;
     }

     public String getSuffixUnit() {
          return suffixUnit;
     }

     public void setSuffixUnit(String suffixUnit) {
          this.suffixUnit = suffixUnit;
     }

     public JSONObject getOtherDimension() {
          return otherDimension;
     }

     /**
      * Keeps the caller's object. Replacing it on a clone with a new JSONObject separates the two,
      * but changing its entries in place affects both.
      */
     public void setOtherDimension(JSONObject otherDimension) {
          this.otherDimension = otherDimension;
     }

     public String getErrorCode() {
          return errorCode;
     }

     public void setErrorCode(String errorCode) {
          this.errorCode = errorCode;
     }

     public String getErrorDesc() {
          return errorDesc;
     }

     public void setErrorDesc(String errorDesc) {
          this.errorDesc = errorDesc;
     }

     public String getChartunit() {
          return chartunit;
     }

     public void setChartunit(String chartunit) {
          this.chartunit = chartunit;
     }

     public String getIndustryMedianYearRate() {
          return industryMedianYearRate;
     }

     public void setIndustryMedianYearRate(String industryMedianYearRate) {
          this.industryMedianYearRate = industryMedianYearRate;
     }

     public String getIndexNumber() {
          return indexNumber;
     }

     public void setIndexNumber(String indexNumber) {
          this.indexNumber = indexNumber;
     }

     public String getBudgetExcuteDeviation() {
          return budgetExcuteDeviation;
     }

     public void setBudgetExcuteDeviation(String budgetExcuteDeviation) {
          this.budgetExcuteDeviation = budgetExcuteDeviation;
     }

     public String getIndustryName() {
          return industryName;
     }

     public void setIndustryName(String industryName) {
          this.industryName = industryName;
     }

     public String getOrgnazitionName() {
          return orgnazitionName;
     }

     public void setOrgnazitionName(String orgnazitionName) {
          this.orgnazitionName = orgnazitionName;
     }

     public String getRegTgtDeductPoint() {
          return regTgtDeductPoint;
     }

     public void setRegTgtDeductPoint(String regTgtDeductPoint) {
          this.regTgtDeductPoint = regTgtDeductPoint;
     }

     public String getYearGrowValueDiff() {
          return yearGrowValueDiff;
     }

     public void setYearGrowValueDiff(String yearGrowValueDiff) {
          this.yearGrowValueDiff = yearGrowValueDiff;
     }

     public String getMonthGrowValueDiff() {
          return monthGrowValueDiff;
     }

     public void setMonthGrowValueDiff(String monthGrowValueDiff) {
          this.monthGrowValueDiff = monthGrowValueDiff;
     }

     public String getIndexIndustryMedianTrend() {
          return indexIndustryMedianTrend;
     }

     public void setIndexIndustryMedianTrend(String indexIndustryMedianTrend) {
          this.indexIndustryMedianTrend = indexIndustryMedianTrend;
     }

     public String getIndexYearGrowRateTrend() {
          return indexYearGrowRateTrend;
     }

     public void setIndexYearGrowRateTrend(String indexYearGrowRateTrend) {
          this.indexYearGrowRateTrend = indexYearGrowRateTrend;
     }

     public String getIndexMonthGrowRateTrend() {
          return indexMonthGrowRateTrend;
     }

     public void setIndexMonthGrowRateTrend(String indexMonthGrowRateTrend) {
          this.indexMonthGrowRateTrend = indexMonthGrowRateTrend;
     }

     public String getIndexBudgetExcuteRateTrend() {
          return indexBudgetExcuteRateTrend;
     }

     public void setIndexBudgetExcuteRateTrend(String indexBudgetExcuteRateTrend) {
          this.indexBudgetExcuteRateTrend = indexBudgetExcuteRateTrend;
     }

     public String getIndustryRankChangeTrend() {
          return industryRankChangeTrend;
     }

     public void setIndustryRankChangeTrend(String industryRankChangeTrend) {
          this.industryRankChangeTrend = industryRankChangeTrend;
     }

     public String getIsOnePointCalculation() {
          return isOnePointCalculation;
     }

     public void setIsOnePointCalculation(String isOnePointCalculation) {
          this.isOnePointCalculation = isOnePointCalculation;
     }

     public String getPeriod() {
          return period;
     }

     public void setPeriod(String period) {
          this.period = period;
     }

     public String getOrgnazition() {
          return orgnazition;
     }

     public void setOrgnazition(String orgnazition) {
          this.orgnazition = orgnazition;
     }

     public String getIndustry() {
          return industry;
     }

     public void setIndustry(String industry) {
          this.industry = industry;
     }

     public String getIndex() {
          return index;
     }

     public void setIndex(String index) {
          this.index = index;
     }

     public String getDimension() {
          return dimension;
     }

     public void setDimension(String dimension) {
          this.dimension = dimension;
     }

     public String getIndEvaluationWeight() {
          return indEvaluationWeight;
     }

     public void setIndEvaluationWeight(String indEvaluationWeight) {
          this.indEvaluationWeight = indEvaluationWeight;
     }

     public String getChangeType() {
          return changeType;
     }

     public void setChangeType(String changeType) {
          this.changeType = changeType;
     }

     public String getActualValue() {
          return actualValue;
     }

     public void setActualValue(String actualValue) {
          this.actualValue = actualValue;
     }

     public String getYearGrowValue() {
          return yearGrowValue;
     }

     public void setYearGrowValue(String yearGrowValue) {
          this.yearGrowValue = yearGrowValue;
     }

     public String getMonthGrowValue() {
          return monthGrowValue;
     }

     public void setMonthGrowValue(String monthGrowValue) {
          this.monthGrowValue = monthGrowValue;
     }

     public String getBudgetTargetValue() {
          return budgetTargetValue;
     }

     public void setBudgetTargetValue(String budgetTargetValue) {
          this.budgetTargetValue = budgetTargetValue;
     }

     public String getRegulatoryObjectives() {
          return regulatoryObjectives;
     }

     public void setRegulatoryObjectives(String regulatoryObjectives) {
          this.regulatoryObjectives = regulatoryObjectives;
     }

     public String getIndexYearGrowRate() {
          return indexYearGrowRate;
     }

     public void setIndexYearGrowRate(String indexYearGrowRate) {
          this.indexYearGrowRate = indexYearGrowRate;
     }

     public String getIndexMonthGrowRate() {
          return indexMonthGrowRate;
     }

     public void setIndexMonthGrowRate(String indexMonthGrowRate) {
          this.indexMonthGrowRate = indexMonthGrowRate;
     }

     public String getIndexBudgetExcuteRate() {
          return indexBudgetExcuteRate;
     }

     public void setIndexBudgetExcuteRate(String indexBudgetExcuteRate) {
          this.indexBudgetExcuteRate = indexBudgetExcuteRate;
     }

     public String getRegObjectivesAchievement() {
          return regObjectivesAchievement;
     }

     public void setRegObjectivesAchievement(String regObjectivesAchievement) {
          this.regObjectivesAchievement = regObjectivesAchievement;
     }

     public String getIndexIndustryRank() {
          return indexIndustryRank;
     }

     public void setIndexIndustryRank(String indexIndustryRank) {
          this.indexIndustryRank = indexIndustryRank;
     }

     public String getLastIndexIndustryRank() {
          return lastIndexIndustryRank;
     }

     public void setLastIndexIndustryRank(String lastIndexIndustryRank) {
          this.lastIndexIndustryRank = lastIndexIndustryRank;
     }

     public String getIndustryRankChange() {
          return industryRankChange;
     }

     public void setIndustryRankChange(String industryRankChange) {
          this.industryRankChange = industryRankChange;
     }

     public String getIndexIndustryMedian() {
          return indexIndustryMedian;
     }

     public void setIndexIndustryMedian(String indexIndustryMedian) {
          this.indexIndustryMedian = indexIndustryMedian;
     }

     public String getIndIndusMedYearChange() {
          return indIndusMedYearChange;
     }

     public void setIndIndusMedYearChange(String indIndusMedYearChange) {
          this.indIndusMedYearChange = indIndusMedYearChange;
     }

     public String getTargetAchievementType() {
          return targetAchievementType;
     }

     public void setTargetAchievementType(String targetAchievementType) {
          this.targetAchievementType = targetAchievementType;
     }

     public String getIndexEvaluationType() {
          return indexEvaluationType;
     }

     public void setIndexEvaluationType(String indexEvaluationType) {
          this.indexEvaluationType = indexEvaluationType;
     }

     public String getBudgetExcuteRateScore() {
          return budgetExcuteRateScore;
     }

     public void setBudgetExcuteRateScore(String budgetExcuteRateScore) {
          this.budgetExcuteRateScore = budgetExcuteRateScore;
     }

     public String getIndexIndustryRankScore() {
          return indexIndustryRankScore;
     }

     public void setIndexIndustryRankScore(String indexIndustryRankScore) {
          this.indexIndustryRankScore = indexIndustryRankScore;
     }

     public String getIndEvalProportionWeight() {
          return indEvalProportionWeight;
     }

     public void setIndEvalProportionWeight(String indEvalProportionWeight) {
          this.indEvalProportionWeight = indEvalProportionWeight;
     }

     public String getBudExecEvalPropWeight() {
          return budExecEvalPropWeight;
     }

     public void setBudExecEvalPropWeight(String budExecEvalPropWeight) {
          this.budExecEvalPropWeight = budExecEvalPropWeight;
     }

     public String getRegTgtDeductPts() {
          return regTgtDeductPts;
     }

     public void setRegTgtDeductPts(String regTgtDeductPts) {
          this.regTgtDeductPts = regTgtDeductPts;
     }

     public String getSingDimWtdScoreInd() {
          return singDimWtdScoreInd;
     }

     public void setSingDimWtdScoreInd(String singDimWtdScoreInd) {
          this.singDimWtdScoreInd = singDimWtdScoreInd;
     }

     public String getIndicatorValueType() {
          return indicatorValueType;
     }

     public void setIndicatorValueType(String indicatorValueType) {
          this.indicatorValueType = indicatorValueType;
     }

     public String getIndIndusMedYearChangeRate() {
          return indIndusMedYearChangeRate;
     }

     public void setIndIndusMedYearChangeRate(String indIndusMedYearChangeRate) {
          this.indIndusMedYearChangeRate = indIndusMedYearChangeRate;
     }

     @Override
     public String toString() {
          // Built by string concatenation, so an unset field prints as the word null inside the
          // quotes. With period unset and industry set to A, the output begins
          // IndexExcelDTO{period='null', industry='A'. The JSON members, isMaster and every field
          // from industryName onward never appear.
          return "IndexExcelDTO{" +
                  "period='" + period + '\'' +
                  ", industry='" + industry + '\'' +
                  ", orgnazition='" + orgnazition + '\'' +
                  ", index='" + index + '\'' +
                  ", dimension='" + dimension + '\'' +
                  ", indEvaluationWeight='" + indEvaluationWeight + '\'' +
                  ", changeType='" + changeType + '\'' +
                  ", actualValue='" + actualValue + '\'' +
                  ", yearGrowValue='" + yearGrowValue + '\'' +
                  ", monthGrowValue='" + monthGrowValue + '\'' +
                  ", budgetTargetValue='" + budgetTargetValue + '\'' +
                  ", regulatoryObjectives='" + regulatoryObjectives + '\'' +
                  ", indexYearGrowRate='" + indexYearGrowRate + '\'' +
                  ", indexMonthGrowRate='" + indexMonthGrowRate + '\'' +
                  ", indexBudgetExcuteRate='" + indexBudgetExcuteRate + '\'' +
                  ", regObjectivesAchievement='" + regObjectivesAchievement + '\'' +
                  ", indexIndustryRank='" + indexIndustryRank + '\'' +
                  ", lastIndexIndustryRank='" + lastIndexIndustryRank + '\'' +
                  ", industryRankChange='" + industryRankChange + '\'' +
                  ", indexIndustryMedian='" + indexIndustryMedian + '\'' +
                  ", indIndusMedYearChange='" + indIndusMedYearChange + '\'' +
                  ", indIndusMedYearChangeRate='" + indIndusMedYearChangeRate + '\'' +
                  ", targetAchievementType='" + targetAchievementType + '\'' +
                  ", indexEvaluationType='" + indexEvaluationType + '\'' +
                  ", budgetExcuteRateScore='" + budgetExcuteRateScore + '\'' +
                  ", indexIndustryRankScore='" + indexIndustryRankScore + '\'' +
                  ", indEvalProportionWeight='" + indEvalProportionWeight + '\'' +
                  ", budExecEvalPropWeight='" + budExecEvalPropWeight + '\'' +
                  ", regTgtDeductPts='" + regTgtDeductPts + '\'' +
                  ", singDimWtdScoreInd='" + singDimWtdScoreInd + '\'' +
                  ", indicatorValueType='" + indicatorValueType + '\'' +
                  ", isOnePointCalculation='" + isOnePointCalculation + '\'' +
                  '}';
     }

     /**
      * The covariant IndexExcelDTO return type means callers need no cast.
      */
     @Override
     public IndexExcelDTO clone() {
          try {
               // Object.clone copies each field by value. Strings and the boolean are independent
               // afterwards, but the four JSON members point to the same objects, so changing
               // otherDimension's entries on the copy also changes the original.
               return (IndexExcelDTO)super.clone();
          } catch (CloneNotSupportedException e) {
               // Unreachable while the class implements Cloneable. If that interface were removed,
               // every clone call would fail here with AssertionError rather than a checked
               // exception.
               throw new AssertionError();
          }
     }
}
