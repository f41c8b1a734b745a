/*
 * Pins the diagnosis enum decoders and a few shared iba enums. For each decoder it records what
 * comes back for a known code and what comes back for an unknown, empty or null one: a default
 * constant, an empty string, the input itself or null. It also pins how ChartUnitEnum scales
 * amounts and formats them as text. Several of the decoders match case- and separator-sensitively,
 * so near-miss spellings are tested on purpose.
 */
package kd.macc.iba.diagnosis.enums;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import kd.macc.iba.enums.ChartTypeEnum;
import kd.macc.iba.enums.FasIndexComparisonEnum;
import kd.macc.iba.enums.FasIndexValueCategory;
import kd.macc.iba.enums.OpfrIndexEnum;
import kd.macc.iba.enums.SubscribeFrequencyEnum;

class DiagnosisLookupTest {

    @Test
    void analysisTypeAndSpecialBranchRouting() {
        // A null analysis type falls back to INDEX_QUERY, not null.
        assertEquals(AnalysisTypeEnum.INDEX_QUERY, AnalysisTypeEnum.getAnalysisTypeEnum(null));
        assertEquals("prompt-250421A04C2EE1", AnalysisTypeEnum.getAnalysisTypeEnum("trend_analysis").getPromptNumber());
        // isOtherBranch matches exact codes only: the hyphenated download code counts, while the
        // underscored spelling and unknown codes do not.
        assertTrue(AnalysisTypeEnum.isOtherBranch("home_blood"));
        assertTrue(AnalysisTypeEnum.isOtherBranch("chat-report-download"));
        assertFalse(AnalysisTypeEnum.isOtherBranch("chat_report_download"));
        assertFalse(AnalysisTypeEnum.isOtherBranch("composition_analysis"));
        assertFalse(AnalysisTypeEnum.isOtherBranch("xyz"));
    }

    @Test
    void chartNumbersScaledAndFormattedByUnit() {
        // Fixes the US locale so the grouping and decimal separators are predictable, and restores
        // the saved locale in finally so later tests are unaffected.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            // BigDecimal equals also compares scale, so this pins that 1234567 / 10000 comes back
            // as exactly 123.4567, with no rounding.
            assertEquals(new BigDecimal("123.4567"), ChartUnitEnum.TEN_THOUSAND.convert(new BigDecimal(1234567)));
            // Code "2" resolves to the ten-thousand unit: 123.4567 formatted to two places gives
            // 123.46.
            assertEquals("123.46", ChartUnitEnum.getChartUnitEnum("2").convertFormat(new BigDecimal(1234567), 2));
            // 12345678 / 1000 = 12345.678, which rounds to two places and is grouped as 12,345.68.
            assertEquals("12,345.68", ChartUnitEnum.THOUSAND.convertFormat(new BigDecimal(12345678), 2));
            // 0.12345 × 100 = 12.345, which shows with one decimal as 12.3.
            assertEquals("12.3", ChartUnitEnum.PERCENT.convertFormat(new BigDecimal("0.12345"), 1));
            // 150000000 / 100000000 = 1.5, which shows as 2 with no decimals.
            assertEquals("2", ChartUnitEnum.ONE_HUNDRED_MILLION.convertFormat(new BigDecimal(150000000), 0));
            // compareTo checks only the value 12.34, whatever the scale of the percent result.
            assertEquals(0, new BigDecimal("12.34").compareTo(ChartUnitEnum.PERCENT.convert(new BigDecimal("0.1234"))));
            // Unknown and null unit codes both fall back to NOTHING, whose display name is empty.
            assertEquals(ChartUnitEnum.NOTHING, ChartUnitEnum.getChartUnitEnum("9"));
            assertEquals(ChartUnitEnum.NOTHING, ChartUnitEnum.getChartUnitEnum(null));
            assertEquals("", ChartUnitEnum.NOTHING.getName());
            assertEquals("万", ChartUnitEnum.TEN_THOUSAND.getName());
            // A null amount formats to an empty string, but convert returns null.
            assertEquals("", ChartUnitEnum.THOUSAND.convertFormat(null, 2));
            assertNull(ChartUnitEnum.THOUSAND.convert(null, 2));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    void indexValueKindByCodeAndByNameInText() {
        assertEquals(AgentIndexEnum.SUPERVISE, AgentIndexEnum.getAgentIndexEnum("03"));
        // Unknown codes fall back to ACTUAL. The value and name lookups search free text for a
        // known index name and return "" when none is found or the text is null.
        assertEquals(AgentIndexEnum.ACTUAL, AgentIndexEnum.getAgentIndexEnum("99"));
        assertEquals("01", AgentIndexEnum.getAgentIndexValue("本月实际数同比增幅"));
        assertEquals("预算执行率", AgentIndexEnum.getAgentIndexName("看一下预算执行率"));
        assertEquals("", AgentIndexEnum.getAgentIndexValue("abc"));
        assertEquals("", AgentIndexEnum.getAgentIndexName(null));
    }

    @Test
    void attributionTypes() {
        assertEquals(AttributionTypeEnum.PRIOR_ATTRIBUTION, AttributionTypeEnum.getAttributionTypeByNumber("prior_attribution"));
        assertTrue(AttributionTypeEnum.PRIOR_ATTRIBUTION.isValidAttributionType());
        // Decoding "yoy" returns a constant rather than null, and that constant reports itself as
        // not a valid attribution type.
        assertFalse(AttributionTypeEnum.getAttributionTypeByNumber("yoy").isValidAttributionType());
        assertEquals("1", AttributionTypeEnum.getAttributionType("same_attribution"));
        // getAttributionType passes unknown codes through unchanged and returns null for null.
        assertEquals("xyz", AttributionTypeEnum.getAttributionType("xyz"));
        assertNull(AttributionTypeEnum.getAttributionType(null));
    }

    @Test
    void storedCodeDecodersKeepTheirFallbacks() {
        assertEquals(AgentEnum.FPA, AgentEnum.getEnumByCode("agent-889612C9"));
        // An empty code maps to BLOOD while null gives null, so callers must keep the two cases
        // apart.
        assertEquals(AgentEnum.BLOOD, AgentEnum.getEnumByCode(""));
        assertNull(AgentEnum.getEnumByCode(null));
        assertEquals("诊断分析", ClassificationEnum.getBridgeByValue("2"));
        // A null classification value falls back to a label instead of null.
        assertEquals("敏感问题", ClassificationEnum.getBridgeByValue(null));
        assertEquals("行业", EnterpriseEnum.getName("industry"));
        // Key lookups here are case-sensitive: "Period" and, below, "suffixUnit" miss and give
        // null.
        assertNull(EnterpriseEnum.getName("Period"));
        assertEquals("越低越好", EvaluationTypeEnum.getLabel("1"));
        assertNull(GoalTypeEnum.getLabel("3"));
        assertEquals("05", IndexEnum.YINGLI.getCode("资产质量"));
        assertNull(IndexEnum.YINGLI.getCode("x"));
        assertEquals("财务分析单位", IndexExcelEnum.getName("suffixunit"));
        assertNull(IndexExcelEnum.getName("suffixUnit"));
        assertEquals("营运能力", IndexVectorEnum.getName(4));
        // Unknown numeric ids give "" from getName but null from getById.
        assertEquals("", IndexVectorEnum.getName(8));
        assertEquals(MsgTypeEnum.FOLLOW_UP, MsgTypeEnum.getByValue("6"));
        assertNull(MsgTypeEnum.getByValue("9"));
        assertEquals("一利五率", TagVectorEnum.getName(10002L));
        assertEquals("", TagVectorEnum.getName(1L));
        assertNull(TagVectorEnum.getById(1L));
        assertEquals("quarterly_analysis", VariationTypeEnum.getVariationTypeValue("2").getFafSceneCode());
        assertNull(VariationTypeEnum.getVariationTypeValue("4"));
        assertEquals("金额", UnitCategoryEnum.getName("1"));
        assertEquals("数值", UnitCategoryEnum.getName(null));
        // Only the capitalised type "Line" matches, and its child type is lower case.
        assertEquals("line", ChartTypeEnum.getByType("Line").getChildType());
        assertNull(ChartTypeEnum.getByType("line"));
        assertEquals("_c06_", FasIndexComparisonEnum.getByCode("06").getFieldName());
        // Unknown comparison codes fall back to C_00, and a null value category falls back to
        // NUMERIC.
        assertEquals(FasIndexComparisonEnum.C_00, FasIndexComparisonEnum.getByCode("99"));
        assertEquals(FasIndexValueCategory.RATIO, FasIndexValueCategory.getByCode("1"));
        assertEquals(FasIndexValueCategory.NUMERIC, FasIndexValueCategory.getByCode(null));
        assertEquals(OpfrIndexEnum.ASSET_LIABILITY_RATIO, OpfrIndexEnum.getByCode("1000204"));
        assertNull(OpfrIndexEnum.getByCode("1000207"));
        // "Monthly" maps to a frequency measured in ChronoUnit.MONTHS, and an unknown frequency
        // gives null.
        assertEquals(ChronoUnit.MONTHS, SubscribeFrequencyEnum.getByValue("Monthly").getUnit());
        assertNull(SubscribeFrequencyEnum.getByValue("hourly"));
    }
}
