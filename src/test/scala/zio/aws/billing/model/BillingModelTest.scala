/*
 * Checks the billing model's case classes against the SDK objects. Each test builds a value, calls
 * buildAwsValue and checks the SDK fields, then wraps the SDK object back and compares asEditable
 * and the getters with what went in. Effects run to an Exit on the default runtime, so successes
 * and FieldIsNone failures can be compared with assertEquals. Other tests check that Absent fields
 * stay null in the SDK object and make their getters fail naming the field. The last tests check
 * that SDK enum constants, values the SDK does not know included, map to the Scala case objects.
 */
package zio.aws.billing.model

import java.time.Instant
import scala.jdk.CollectionConverters._
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.billing.{model => sdk}
import zio.{Exit, IO, Runtime, Unsafe}
import zio.aws.core.AwsError
import zio.aws.core.AwsError.FieldIsNone

class BillingModelTest {
  /**
   * Runs the effect to completion and returns its Exit instead of throwing, so a failure such as
   * FieldIsNone(name) compares directly with Exit.fail.
   */
  private def run[E, A](effect: IO[E, A]): Exit[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect))

  /**
   * Runs each effect in argument order, so the result lines up position by position with an
   * expected list of the same length.
   */
  private def getters(effects: IO[AwsError, Any]*): List[Exit[AwsError, Any]] = effects.map(run(_)).toList

  /**
   * Fills all four filters of an Expression. It is used on its own and as the view's
   * dataFilterExpression, and the two-element value lists check that order survives the Java
   * collections.
   */
  private val expression = Expression(
    dimensions = DimensionValues(Dimension.LINKED_ACCOUNT, List(primitives.Value("111"), primitives.Value("222"))),
    tags = TagValues(primitives.TagKey("team"), List(primitives.Value("billing"))),
    costCategories = CostCategoryValues(primitives.CostCategoryName("unit"), List(primitives.Value("a"), primitives.Value("b"))),
    timeRange = TimeRange(primitives.Timestamp(Instant.parse("2026-01-01T00:00:00Z")),
      primitives.Timestamp(Instant.parse("2026-01-31T00:00:00Z")))
  )

  /**
   * Sets the 13 fields that the tests below compare, with two health reasons, so the round trip
   * covers each field and a list of more than one element.
   */
  private val view = BillingViewElement(
    arn = primitives.BillingViewArn("arn:view/1"),
    name = primitives.BillingViewName("view"),
    description = primitives.BillingViewDescription("a view"),
    billingViewType = BillingViewType.CUSTOM,
    ownerAccountId = primitives.AccountId("111111111111"),
    sourceAccountId = primitives.AccountId("222222222222"),
    dataFilterExpression = expression,
    createdAt = primitives.Timestamp(Instant.parse("2026-02-01T00:00:00Z")),
    updatedAt = primitives.Timestamp(Instant.parse("2026-02-02T00:00:00Z")),
    derivedViewCount = 3,
    sourceViewCount = 5,
    viewDefinitionLastUpdatedAt = primitives.Timestamp(Instant.parse("2026-02-03T00:00:00Z")),
    healthStatus = BillingViewHealthStatus(BillingViewStatus.UNHEALTHY,
      List(BillingViewStatusReason.SOURCE_VIEW_UPDATING, BillingViewStatusReason.CYCLIC_DEPENDENCY))
  )

  @Test def billingViewElementGoesToTheSdkAndBack(): Unit = {
    val built = view.buildAwsValue()
    // The SDK side is compared with plain Strings, Instants, Ints and SDK enum constants: each
    // newtype unwraps to its raw value, and the reasons must come out as a Java list in the order
    // given.
    assertEquals(List[Any]("arn:view/1", "view", "a view", sdk.BillingViewType.CUSTOM, "111111111111", "222222222222",
      Instant.parse("2026-02-01T00:00:00Z"), Instant.parse("2026-02-02T00:00:00Z"), 3, 5,
      Instant.parse("2026-02-03T00:00:00Z"), sdk.BillingViewStatus.UNHEALTHY,
      List(sdk.BillingViewStatusReason.SOURCE_VIEW_UPDATING, sdk.BillingViewStatusReason.CYCLIC_DEPENDENCY).asJava),
      List[Any](built.arn, built.name, built.description, built.billingViewType, built.ownerAccountId,
        built.sourceAccountId, built.createdAt, built.updatedAt, built.derivedViewCount, built.sourceViewCount,
        built.viewDefinitionLastUpdatedAt, built.healthStatus.statusCode, built.healthStatus.statusReasons))
    // The nested filter is compared as a whole SDK object, so it must equal what the same
    // expression builds on its own.
    assertEquals(expression.buildAwsValue(), built.dataFilterExpression)

    val read = BillingViewElement.wrap(built)
    // Wrapping and then asEditable must give a value equal to the original, field for field.
    assertEquals(view, read.asEditable)
    // Each getter must succeed with its field's value; the nested getters are mapped through
    // asEditable so that they compare as case classes rather than as ReadOnly wrappers.
    assertEquals(List(view.arn, view.name, view.description, view.billingViewType, view.ownerAccountId,
      view.sourceAccountId, view.dataFilterExpression, view.createdAt, view.updatedAt, view.derivedViewCount,
      view.sourceViewCount, view.viewDefinitionLastUpdatedAt, view.healthStatus).map(field => Exit.succeed(field.toOption.get)),
      getters(read.getArn, read.getName, read.getDescription, read.getBillingViewType, read.getOwnerAccountId,
        read.getSourceAccountId, read.getDataFilterExpression.map(_.asEditable), read.getCreatedAt, read.getUpdatedAt,
        read.getDerivedViewCount, read.getSourceViewCount, read.getViewDefinitionLastUpdatedAt,
        read.getHealthStatus.map(_.asEditable)))
  }

  @Test def expressionGoesToTheSdkAndBack(): Unit = {
    val built = expression.buildAwsValue()
    // The dimension key becomes an SDK enum constant, while the tag and cost category keys stay
    // Strings.
    assertEquals(sdk.Dimension.LINKED_ACCOUNT, built.dimensions.key)
    assertEquals(List("111", "222").asJava, built.dimensions.values)
    assertEquals("team", built.tags.key)
    assertEquals(List("billing").asJava, built.tags.values)
    assertEquals("unit", built.costCategories.key)
    assertEquals(List("a", "b").asJava, built.costCategories.values)
    assertEquals(Instant.parse("2026-01-01T00:00:00Z"), built.timeRange.beginDateInclusive)
    assertEquals(Instant.parse("2026-01-31T00:00:00Z"), built.timeRange.endDateInclusive)

    val read = Expression.wrap(built)
    // The round trip must rebuild the same four filters, values in their original order.
    assertEquals(expression, read.asEditable)
    assertEquals(List(expression.dimensions, expression.tags, expression.costCategories, expression.timeRange)
      .map(field => Exit.succeed(field.toOption.get)),
      getters(read.getDimensions.map(_.asEditable), read.getTags.map(_.asEditable),
        read.getCostCategories.map(_.asEditable), read.getTimeRange.map(_.asEditable)))
  }

  /**
   * Tags must keep the order given, b then a then c, not a sorted one; the tag built with only a
   * key reaches the SDK with a null value.
   */
  @Test def listTagsForResourceResponseKeepsTagsInOrder(): Unit = {
    val tags = List(ResourceTag(primitives.ResourceTagKey("b"), primitives.ResourceTagValue("2")),
      ResourceTag(primitives.ResourceTagKey("a")), ResourceTag(primitives.ResourceTagKey("c"), primitives.ResourceTagValue("3")))
    val built = ListTagsForResourceResponse(tags).buildAwsValue()
    assertEquals(List(("b", "2"), ("a", null), ("c", "3")), built.resourceTags.asScala.map(tag => (tag.key, tag.value)).toList)

    val read = ListTagsForResourceResponse.wrap(built)
    assertEquals(ListTagsForResourceResponse(tags), read.asEditable)
    // The ReadOnly tags are mapped back with asEditable so that the list compares equal to the
    // input tags.
    assertEquals(Exit.succeed(tags), run(read.getResourceTags.map(_.map(_.asEditable))))
  }

  @Test def resourceTagWithAndWithoutValue(): Unit = {
    val full = ResourceTag(primitives.ResourceTagKey("team"), primitives.ResourceTagValue("billing"))
    val built = full.buildAwsValue()
    assertEquals(("team", "billing"), (built.key, built.value))
    val read = ResourceTag.wrap(built)
    assertEquals(full, read.asEditable)
    assertEquals(Exit.succeed("team"), run(read.getKey))
    assertEquals(Exit.succeed("billing"), run(read.getValue))

    // asReadOnly goes through buildAwsValue and wrap, so the unset value must read back Absent:
    // getValue fails with FieldIsNone("value") while getKey still succeeds.
    val keyOnly = ResourceTag(primitives.ResourceTagKey("team")).asReadOnly
    assertEquals(ResourceTag(primitives.ResourceTagKey("team")), keyOnly.asEditable)
    assertEquals(Exit.succeed("team"), run(keyOnly.getKey))
    assertEquals(Exit.fail(FieldIsNone("value")), run(keyOnly.getValue))
  }

  @Test def untagResourceRequestGoesToTheSdkAndBack(): Unit = {
    val request = UntagResourceRequest(primitives.ResourceArn("arn:view/1"),
      List(primitives.ResourceTagKey("team"), primitives.ResourceTagKey("env")))
    val built = request.buildAwsValue()
    assertEquals("arn:view/1", built.resourceArn)
    // Both tag keys arrive in the given order as a Java list of strings.
    assertEquals(List("team", "env").asJava, built.resourceTagKeys)

    val read = UntagResourceRequest.wrap(built)
    assertEquals(request, read.asEditable)
    assertEquals(Exit.succeed("arn:view/1"), run(read.getResourceArn))
    assertEquals(Exit.succeed(List("team", "env")), run(read.getResourceTagKeys))
  }

  @Test def untagResourceResponseConverts(): Unit = {
    // A response with no fields builds an SDK object equal to a freshly built empty one, and it
    // round-trips to an equal value.
    assertEquals(sdk.UntagResourceResponse.builder().build(), UntagResourceResponse().buildAwsValue())
    assertEquals(UntagResourceResponse(), UntagResourceResponse().asReadOnly.asEditable)
  }

  @Test def absentFieldsStayUnsetAndReadBackAbsent(): Unit = {
    // With every field Absent, optionallyWith never calls a setter, so each of the 13 SDK getters
    // returns null and wrapping turns each null back into Absent.
    val built = BillingViewElement().buildAwsValue()
    assertEquals(List.fill(13)(null), List[Any](built.arn, built.name, built.description, built.billingViewType,
      built.ownerAccountId, built.sourceAccountId, built.dataFilterExpression, built.createdAt, built.updatedAt,
      built.derivedViewCount, built.sourceViewCount, built.viewDefinitionLastUpdatedAt, built.healthStatus))
    assertEquals(BillingViewElement(), BillingViewElement.wrap(built).asEditable)

    // An Expression holding only an empty TimeRange: the three filters come out null, and the
    // TimeRange object is present with both dates null.
    val emptyFilters = Expression(timeRange = TimeRange()).buildAwsValue()
    assertEquals(List(null, null, null, null, null), List(emptyFilters.dimensions, emptyFilters.tags,
      emptyFilters.costCategories, emptyFilters.timeRange.beginDateInclusive, emptyFilters.timeRange.endDateInclusive))
    assertEquals(Expression(timeRange = TimeRange()), Expression.wrap(emptyFilters).asEditable)
  }

  @Test def gettersOfAbsentFieldsFailNamingTheField(): Unit = {
    // asReadOnly on an empty view: each getter must fail with FieldIsNone carrying exactly the
    // field's name, in the same order as the names list.
    val view = BillingViewElement().asReadOnly
    val names = List("arn", "name", "description", "billingViewType", "ownerAccountId", "sourceAccountId",
      "dataFilterExpression", "createdAt", "updatedAt", "derivedViewCount", "sourceViewCount",
      "viewDefinitionLastUpdatedAt", "healthStatus")
    assertEquals(names.map(name => Exit.fail(FieldIsNone(name))),
      getters(view.getArn, view.getName, view.getDescription, view.getBillingViewType, view.getOwnerAccountId,
        view.getSourceAccountId, view.getDataFilterExpression, view.getCreatedAt, view.getUpdatedAt,
        view.getDerivedViewCount, view.getSourceViewCount, view.getViewDefinitionLastUpdatedAt, view.getHealthStatus))

    // The empty TimeRange is Present inside the Expression, so its own date getters are the ones
    // that fail.
    val filter = Expression(timeRange = TimeRange()).asReadOnly
    val time = filter.timeRange.toOption.get
    val health = BillingViewHealthStatus().asReadOnly
    assertEquals(List("dimensions", "tags", "costCategories", "beginDateInclusive", "endDateInclusive", "statusCode")
      .map(name => Exit.fail(FieldIsNone(name))),
      getters(filter.getDimensions, filter.getTags, filter.getCostCategories, time.getBeginDateInclusive,
        time.getEndDateInclusive, health.getStatusCode))
  }

  @Test def gettersOfRequiredFilterFieldsNeverFail(): Unit = {
    val read = expression.asReadOnly
    // Key and values are required in all three filters, so their getters have Nothing as the error
    // type and must succeed.
    val (dimensions, tags, costCategories) =
      (read.dimensions.toOption.get, read.tags.toOption.get, read.costCategories.toOption.get)
    // The newtype values compare equal to plain strings and lists because a newtype holds its raw
    // value.
    assertEquals(List(Dimension.LINKED_ACCOUNT, List("111", "222"), "team", List("billing"), "unit", List("a", "b"))
      .map(Exit.succeed(_)),
      getters(dimensions.getKey, dimensions.getValues, tags.getKey, tags.getValues, costCategories.getKey,
        costCategories.getValues))
  }

  @Test def enumValuesMapToTheirSdkConstants(): Unit = {
    // Walks every constant of an SDK enum except UNKNOWN_TO_SDK_VERSION and asserts that wrap then
    // unwrap returns it; a constant left out of a wrap match would throw MatchError there and fail
    // the test.
    def check[E <: java.lang.Enum[E]](constants: Array[E], roundTrip: E => E): Unit =
      constants.filterNot(_.name == "UNKNOWN_TO_SDK_VERSION").foreach(value => assertEquals(value, roundTrip(value)))
    check(sdk.BillingViewType.values, (value: sdk.BillingViewType) => BillingViewType.wrap(value).unwrap)
    check(sdk.BillingViewStatus.values, (value: sdk.BillingViewStatus) => BillingViewStatus.wrap(value).unwrap)
    check(sdk.BillingViewStatusReason.values, (value: sdk.BillingViewStatusReason) => BillingViewStatusReason.wrap(value).unwrap)
    check(sdk.Dimension.values, (value: sdk.Dimension) => Dimension.wrap(value).unwrap)
  }

  @Test def enumValuesTheSdkDoesNotKnowWrapToUnknown(): Unit = {
    // Strings the SDK does not recognise are set through its string setters, so the SDK getters
    // report UNKNOWN_TO_SDK_VERSION for the type, status code, reason and dimension key.
    val read = BillingViewElement.wrap(sdk.BillingViewElement.builder()
      .billingViewType("NEW_TYPE")
      .healthStatus(sdk.BillingViewHealthStatus.builder().statusCode("NEW_CODE").statusReasonsWithStrings("NEW_REASON").build())
      .dataFilterExpression(sdk.Expression.builder()
        .dimensions(sdk.DimensionValues.builder().key("NEW_KEY").build()).build())
      .build()).asEditable
    // Each unknown value, including those nested in the health status and the filter, must become
    // the UNKNOWN_TO_SDK_VERSION object of its own Scala enum.
    assertEquals(Some(BillingViewType.UNKNOWN_TO_SDK_VERSION), read.billingViewType.toOption)
    assertEquals(Some(BillingViewHealthStatus(BillingViewStatus.UNKNOWN_TO_SDK_VERSION,
      List(BillingViewStatusReason.UNKNOWN_TO_SDK_VERSION))), read.healthStatus.toOption)
    assertEquals(Some(Dimension.UNKNOWN_TO_SDK_VERSION), read.dataFilterExpression.toOption.flatMap(_.dimensions.toOption).map(_.key))
  }
}
