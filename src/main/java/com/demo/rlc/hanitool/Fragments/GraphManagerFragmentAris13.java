/*
 * Shows live line charts for temperature, humidity, pressure, lux, gyro, accelerometer and
 * magnetometer readings inside one fragment layout. onCreateView inflates the layout and passes
 * the root view through GraphFragment_InitializeGraph once per chart code. That method finds the
 * chart, styles it and attaches an empty LineData. The seven chart fields it sets are the only
 * state the rest of the class shares. Callers then push samples through the public add methods,
 * which create the styled data sets on first use, append the point, rescale the left axis around
 * the data and scroll to the newest points.
 */
package com.demo.rlc.hanitool.Fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.demo.rlc.hanitool.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GraphManagerFragmentAris13#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GraphManagerFragmentAris13 extends Fragment implements OnChartValueSelectedListener {



    /**
     * Chart views for the three-axis sensors. Each is assigned in GraphFragment_InitializeGraph
     * and stays null until onCreateView runs, so the matching add method throws a
     * NullPointerException if it is called earlier.
     */
    private LineChart gyroChart;
    private LineChart accelerometerChart;
    private LineChart magChart;

    /**
     * Single-series charts with the same lifecycle as the fields above: the matching init case
     * fills each one from the layout, and the matching add method reads it.
     */
    private LineChart temperatureChart;
    private LineChart humidityChart;

    private LineChart pressureChart;
    private LineChart luxChart;





    /**
     * Each GraphFragment_InitializeGraph call returns the root it was given, so reassigning v only
     * passes the same root along. A second view creation rebinds every chart field to the newly
     * inflated charts, each with a fresh LineData, so earlier points are not carried over.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_graph_aris13, container, false);
        // The call order can change freely. Each code touches only its own chart id and field, and
        // the codes need not run in the order of their numeric values.
        v = GraphFragment_InitializeGraph(GRAPH_FRAGMENT_TEMPERATURE, v);
        v= GraphFragment_InitializeGraph(GRAPH_FRAGMENT_HUMIDITY, v);
        v= GraphFragment_InitializeGraph(GRAPH_FRAGMENT_PRESSURE, v);
        v= GraphFragment_InitializeGraph(GRAPH_FRAGMENT_LUX, v);
        v= GraphFragment_InitializeGraph(GRAPH_FRAGMENT_GYRO, v);
        v = GraphFragment_InitializeGraph(GRAPH_FRAGMENT_ACCELEROMETER, v);
        v= GraphFragment_InitializeGraph(GRAPH_FRAGMENT_MAG, v);
        return v;
    }


    /**
     * Configures the one chart chosen by graphType and returns v unchanged. A code with no
     * matching case skips the switch and leaves every field as it was, but still installs the
     * touch listener below. A null graphType throws when the switch unboxes it.
     */
    private View GraphFragment_InitializeGraph(Integer graphType, View v){
        // A fresh, empty LineData per call, so no two charts share a data object. The case that
        // runs attaches it to its chart, and the add methods later find it non-null through
        // getData.
        LineData data = new LineData();
        // Loaded from the app's assets on every call, so seven times per onCreateView. It needs
        // getActivity to be non-null, which holds while the fragment creates its view. It is used
        // only for legend and axis label text.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");

        // Each case runs the same sequence. The cases differ only in the layout id, the field they
        // assign and the local variable names.
        switch (graphType){

            case GRAPH_FRAGMENT_TEMPERATURE:

                // The cast assumes the layout declares this id as a LineChart. If the id is
                // missing from the layout, findViewById returns null and the next line throws.
                temperatureChart = (LineChart) v.findViewById(R.id.TemperatureGraph);
                // Taps on this chart go to onValueSelected and onNothingSelected below, which only
                // write to the log.
                temperatureChart.setOnChartValueSelectedListener(this);

                // Chart description
                temperatureChart.setDescription("");
                temperatureChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                temperatureChart.setTouchEnabled(true);
                temperatureChart.setDragEnabled(true);
                temperatureChart.setScaleEnabled(true);
                temperatureChart.setDrawGridBackground(false);
                // With pinch zoom off, the library scales the x and y directions separately when
                // scaling is enabled.
                temperatureChart.setPinchZoom(false);

                // Background
                temperatureChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                temperatureChart.setData(data);

                // Legend
                Legend temperatureLegend = temperatureChart.getLegend();
                // The legend swatch is drawn as a short line to match the series style that the
                // create methods set.
                temperatureLegend.setForm(Legend.LegendForm.LINE);
                temperatureLegend.setTypeface(tf);
                temperatureLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis temperatureXaxis = temperatureChart.getXAxis();
                temperatureXaxis.setTypeface(tf);
                temperatureXaxis.setTextColor(Color.WHITE);
                temperatureXaxis.setDrawGridLines(false);
                // Keeps the first and last x labels inside the chart edges.
                // setSpaceBetweenLabels(5) sets how much space, counted in characters, the library
                // keeps between labels when it thins them out.
                temperatureXaxis.setAvoidFirstLastClipping(true);
                temperatureXaxis.setSpaceBetweenLabels(5);
                temperatureXaxis.setEnabled(true);

                // Y-Axis
                YAxis temperatureLeftAxis = temperatureChart.getAxisLeft();
                temperatureLeftAxis.setTypeface(tf);
                temperatureLeftAxis.setTextColor(Color.WHITE);
                // Starting range of 0 to 100 on the left axis. The add methods replace these
                // limits once enough data exists, so this range shows only until then.
                temperatureLeftAxis.setAxisMaxValue(100f);
                temperatureLeftAxis.setAxisMinValue(0f);
                temperatureLeftAxis.setDrawGridLines(true);

                // The right axis is hidden. Every series created below binds to the left axis, so
                // nothing is drawn against the right one.
                YAxis temperatureRightAxis = temperatureChart.getAxisRight();
                temperatureRightAxis.setEnabled(false);

                // Without this break, control would fall into the humidity case and configure that
                // chart too, with the same LineData object.
                break;

            // Copy of the temperature case, bound to the HumidityGraph view and the humidityChart
            // field.
            case GRAPH_FRAGMENT_HUMIDITY:

                humidityChart = (LineChart) v.findViewById(R.id.HumidityGraph);
                humidityChart.setOnChartValueSelectedListener(this);

                // Chart description
                humidityChart.setDescription("");
                humidityChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                humidityChart.setTouchEnabled(true);
                humidityChart.setDragEnabled(true);
                humidityChart.setScaleEnabled(true);
                humidityChart.setDrawGridBackground(false);
                humidityChart.setPinchZoom(false);

                // Background
                humidityChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                humidityChart.setData(data);

                // Legend
                Legend humidityLegend = humidityChart.getLegend();
                humidityLegend.setForm(Legend.LegendForm.LINE);
                humidityLegend.setTypeface(tf);
                humidityLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis humidityXaxis = humidityChart.getXAxis();
                humidityXaxis.setTypeface(tf);
                humidityXaxis.setTextColor(Color.WHITE);
                humidityXaxis.setDrawGridLines(false);
                humidityXaxis.setAvoidFirstLastClipping(true);
                humidityXaxis.setSpaceBetweenLabels(5);
                humidityXaxis.setEnabled(true);

                // Y-Axis
                YAxis humidityLeftAxis = humidityChart.getAxisLeft();
                humidityLeftAxis.setTypeface(tf);
                humidityLeftAxis.setTextColor(Color.WHITE);
                humidityLeftAxis.setAxisMaxValue(100f);
                humidityLeftAxis.setAxisMinValue(0f);
                humidityLeftAxis.setDrawGridLines(true);

                YAxis humidityRightAxis = humidityChart.getAxisRight();
                humidityRightAxis.setEnabled(false);

                break;

            // Copy of the temperature case for the gyro chart. It starts with the same fixed 0 to
            // 100 range, although addGyroEntry later rescales with a much smaller margin.
            case GRAPH_FRAGMENT_GYRO:

                gyroChart = (LineChart) v.findViewById(R.id.GyroGraph);
                gyroChart.setOnChartValueSelectedListener(this);

                // Chart description
                gyroChart.setDescription("");
                gyroChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                gyroChart.setTouchEnabled(true);
                gyroChart.setDragEnabled(true);
                gyroChart.setScaleEnabled(true);
                gyroChart.setDrawGridBackground(false);
                gyroChart.setPinchZoom(false);

                // Background
                gyroChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                gyroChart.setData(data);

                // Legend
                Legend gyroLegend = gyroChart.getLegend();
                gyroLegend.setForm(Legend.LegendForm.LINE);
                gyroLegend.setTypeface(tf);
                gyroLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis gyroXaxis = gyroChart.getXAxis();
                gyroXaxis.setTypeface(tf);
                gyroXaxis.setTextColor(Color.WHITE);
                gyroXaxis.setDrawGridLines(false);
                gyroXaxis.setAvoidFirstLastClipping(true);
                gyroXaxis.setSpaceBetweenLabels(5);
                gyroXaxis.setEnabled(true);

                // Y-Axis
                YAxis gyroLeftAxis = gyroChart.getAxisLeft();
                gyroLeftAxis.setTypeface(tf);
                gyroLeftAxis.setTextColor(Color.WHITE);
                gyroLeftAxis.setAxisMaxValue(100f);
                gyroLeftAxis.setAxisMinValue(0f);
                gyroLeftAxis.setDrawGridLines(true);

                YAxis gyroRightAxis = gyroChart.getAxisRight();
                gyroRightAxis.setEnabled(false);

                break;

            // Copy of the temperature case, bound to AccelerometerGraph and the accelerometerChart
            // field.
            case GRAPH_FRAGMENT_ACCELEROMETER:
                accelerometerChart = (LineChart) v.findViewById(R.id.AccelerometerGraph);
                accelerometerChart.setOnChartValueSelectedListener(this);

                // Chart description
                accelerometerChart.setDescription("");
                accelerometerChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                accelerometerChart.setTouchEnabled(true);
                accelerometerChart.setDragEnabled(true);
                accelerometerChart.setScaleEnabled(true);
                accelerometerChart.setDrawGridBackground(false);
                accelerometerChart.setPinchZoom(false);

                // Background
                accelerometerChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                accelerometerChart.setData(data);

                // Legend
                Legend accelerometerLegend = accelerometerChart.getLegend();
                accelerometerLegend.setForm(Legend.LegendForm.LINE);
                accelerometerLegend.setTypeface(tf);
                accelerometerLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis accelerometerXaxis = accelerometerChart.getXAxis();
                accelerometerXaxis.setTypeface(tf);
                accelerometerXaxis.setTextColor(Color.WHITE);
                accelerometerXaxis.setDrawGridLines(false);
                accelerometerXaxis.setAvoidFirstLastClipping(true);
                accelerometerXaxis.setSpaceBetweenLabels(5);
                accelerometerXaxis.setEnabled(true);

                // Y-Axis
                YAxis accelerometerLeftAxis = accelerometerChart.getAxisLeft();
                accelerometerLeftAxis.setTypeface(tf);
                accelerometerLeftAxis.setTextColor(Color.WHITE);
                accelerometerLeftAxis.setAxisMaxValue(100f);
                accelerometerLeftAxis.setAxisMinValue(0f);
                accelerometerLeftAxis.setDrawGridLines(true);

                YAxis accelerometerRightAxis = accelerometerChart.getAxisRight();
                accelerometerRightAxis.setEnabled(false);
                break;

            // Copy of the temperature case, bound to MagGraph and the magChart field.
            case GRAPH_FRAGMENT_MAG:
                magChart = (LineChart) v.findViewById(R.id.MagGraph);
                magChart.setOnChartValueSelectedListener(this);

                // Chart description
                magChart.setDescription("");
                magChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                magChart.setTouchEnabled(true);
                magChart.setDragEnabled(true);
                magChart.setScaleEnabled(true);
                magChart.setDrawGridBackground(false);
                magChart.setPinchZoom(false);

                // Background
                magChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                magChart.setData(data);

                // Legend
                Legend magLegend = magChart.getLegend();
                magLegend.setForm(Legend.LegendForm.LINE);
                magLegend.setTypeface(tf);
                magLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis magXaxis = magChart.getXAxis();
                magXaxis.setTypeface(tf);
                magXaxis.setTextColor(Color.WHITE);
                magXaxis.setDrawGridLines(false);
                magXaxis.setAvoidFirstLastClipping(true);
                magXaxis.setSpaceBetweenLabels(5);
                magXaxis.setEnabled(true);

                // Y-Axis
                YAxis magLeftAxis = magChart.getAxisLeft();
                magLeftAxis.setTypeface(tf);
                magLeftAxis.setTextColor(Color.WHITE);
                magLeftAxis.setAxisMaxValue(100f);
                magLeftAxis.setAxisMinValue(0f);
                magLeftAxis.setDrawGridLines(true);

                YAxis magRightAxis = magChart.getAxisRight();
                magRightAxis.setEnabled(false);
                break;

            // Copy of the temperature case, bound to PressureGraph. Its 0 to 100 start range holds
            // only until addPressureEntry has two points.
            case GRAPH_FRAGMENT_PRESSURE:
                pressureChart = (LineChart) v.findViewById(R.id.PressureGraph);
                pressureChart.setOnChartValueSelectedListener(this);

                // Chart description
                pressureChart.setDescription("");
                pressureChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                pressureChart.setTouchEnabled(true);
                pressureChart.setDragEnabled(true);
                pressureChart.setScaleEnabled(true);
                pressureChart.setDrawGridBackground(false);
                pressureChart.setPinchZoom(false);

                // Background
                pressureChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                pressureChart.setData(data);

                // Legend
                Legend pressureLegend = pressureChart.getLegend();
                pressureLegend.setForm(Legend.LegendForm.LINE);
                pressureLegend.setTypeface(tf);
                pressureLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis pressureXaxis = pressureChart.getXAxis();
                pressureXaxis.setTypeface(tf);
                pressureXaxis.setTextColor(Color.WHITE);
                pressureXaxis.setDrawGridLines(false);
                pressureXaxis.setAvoidFirstLastClipping(true);
                pressureXaxis.setSpaceBetweenLabels(5);
                pressureXaxis.setEnabled(true);

                // Y-Axis
                YAxis pressureLeftAxis = pressureChart.getAxisLeft();
                pressureLeftAxis.setTypeface(tf);
                pressureLeftAxis.setTextColor(Color.WHITE);
                pressureLeftAxis.setAxisMaxValue(100f);
                pressureLeftAxis.setAxisMinValue(0f);
                pressureLeftAxis.setDrawGridLines(true);

                YAxis pressureRightAxis = pressureChart.getAxisRight();
                pressureRightAxis.setEnabled(false);

                break;

            // Copy of the temperature case, bound to LuxGraph and the luxChart field.
            case GRAPH_FRAGMENT_LUX:
                luxChart = (LineChart) v.findViewById(R.id.LuxGraph);
                luxChart.setOnChartValueSelectedListener(this);

                // Chart description
                luxChart.setDescription("");
                luxChart.setNoDataTextDescription("You need to provide data for the chart.");

                // Interactions
                luxChart.setTouchEnabled(true);
                luxChart.setDragEnabled(true);
                luxChart.setScaleEnabled(true);
                luxChart.setDrawGridBackground(false);
                luxChart.setPinchZoom(false);

                // Background
                luxChart.setBackgroundColor(Color.BLACK);

                data.setValueTextColor(Color.WHITE);

                // add empty data
                luxChart.setData(data);

                // Legend
                Legend luxLegend = luxChart.getLegend();
                luxLegend.setForm(Legend.LegendForm.LINE);
                luxLegend.setTypeface(tf);
                luxLegend.setTextColor(Color.WHITE);


                // X-Axis
                XAxis luxXaxis = luxChart.getXAxis();
                luxXaxis.setTypeface(tf);
                luxXaxis.setTextColor(Color.WHITE);
                luxXaxis.setDrawGridLines(false);
                luxXaxis.setAvoidFirstLastClipping(true);
                luxXaxis.setSpaceBetweenLabels(5);
                luxXaxis.setEnabled(true);

                // Y-Axis
                YAxis luxLeftAxis = luxChart.getAxisLeft();
                luxLeftAxis.setTypeface(tf);
                luxLeftAxis.setTextColor(Color.WHITE);
                luxLeftAxis.setAxisMaxValue(100f);
                luxLeftAxis.setAxisMinValue(0f);
                luxLeftAxis.setDrawGridLines(true);

                YAxis luxRightAxis = luxChart.getAxisRight();
                luxRightAxis.setEnabled(false);

                break;
        }



        // Installs a listener on the root view on every call, and each call replaces the one
        // before it. After onCreateView, only the listener from the last call is attached.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                }
                // Returning false leaves every touch event unconsumed, so the event continues
                // through normal dispatch.
                return false;
            }
        });

        // Returns the same view it received, which lets onCreateView chain the seven calls.
        return v;
    }

    /**
     * Builds the styled series that addTemperatureEntry places at data-set index 0 on its first
     * call. A null entry list gives an empty series, and the label shows in the chart legend.
     */
    private LineDataSet createTemperatureSet() {

        LineDataSet temperatureSet = new LineDataSet(null, "Temperature");
        temperatureSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        temperatureSet.setLineWidth(2f);
        // Dash pattern of 10 on and 5 off with no phase offset. The highlight line below uses the
        // same pattern.
        temperatureSet.enableDashedLine(10f, 5f, 0f);
        temperatureSet.enableDashedHighlightLine(10f, 5f, 0f);
        temperatureSet.setColor(Color.WHITE);
        temperatureSet.setCircleColor(Color.WHITE);
        temperatureSet.setCircleRadius(4f);
        // Alpha 65 out of 255, about a quarter opacity, for the area under the line whenever
        // filling is drawn.
        temperatureSet.setFillAlpha(65);
        // A light red for the highlight lines drawn on a selected value.
        temperatureSet.setHighLightColor(Color.rgb(244, 117, 117));

        temperatureSet.setValueTextColor(Color.WHITE);
        temperatureSet.setValueTextSize(9f);
        temperatureSet.setDrawValues(true);
        // Filling stays off, so the drawable or colour set below shows only if filling is switched
        // on later.
        temperatureSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            // On SDK level 18 or higher the fill is a drawable resource. Older devices get a plain
            // black fill colour instead.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_yellow);
            temperatureSet.setFillDrawable(drawable);
        } else {
            temperatureSet.setFillColor(Color.BLACK);
        }

        return temperatureSet;
    }

    /**
     * Same style as the temperature series with the label Humidity. addHumidityEntry puts it at
     * index 0.
     */
    private LineDataSet createHumiditySet() {

        LineDataSet humiditySet = new LineDataSet(null, "Humidity");
        humiditySet.setAxisDependency(YAxis.AxisDependency.LEFT);
        humiditySet.setLineWidth(2f);
        humiditySet.enableDashedLine(10f, 5f, 0f);
        humiditySet.enableDashedHighlightLine(10f, 5f, 0f);
        humiditySet.setColor(Color.WHITE);
        humiditySet.setCircleColor(Color.WHITE);
        humiditySet.setCircleRadius(4f);
        humiditySet.setFillAlpha(65);
        humiditySet.setHighLightColor(Color.rgb(244, 117, 117));

        humiditySet.setValueTextColor(Color.WHITE);
        humiditySet.setValueTextSize(9f);
        humiditySet.setDrawValues(true);
        humiditySet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_yellow);
            humiditySet.setFillDrawable(drawable);
        } else {
            humiditySet.setFillColor(Color.BLACK);
        }

        return humiditySet;
    }

    /**
     * Same style as the temperature series, labelled Pressure, used at index 0 by
     * addPressureEntry.
     */
    private LineDataSet createPressureSet() {

        LineDataSet pressureSet = new LineDataSet(null, "Pressure");
        pressureSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        pressureSet.setLineWidth(2f);
        pressureSet.enableDashedLine(10f, 5f, 0f);
        pressureSet.enableDashedHighlightLine(10f, 5f, 0f);
        pressureSet.setColor(Color.WHITE);
        pressureSet.setCircleColor(Color.WHITE);
        pressureSet.setCircleRadius(4f);
        pressureSet.setFillAlpha(65);
        pressureSet.setHighLightColor(Color.rgb(244, 117, 117));

        pressureSet.setValueTextColor(Color.WHITE);
        pressureSet.setValueTextSize(9f);
        pressureSet.setDrawValues(true);
        pressureSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_yellow);
            pressureSet.setFillDrawable(drawable);
        } else {
            pressureSet.setFillColor(Color.BLACK);
        }

        return pressureSet;
    }

    /**
     * Same style as the temperature series, labelled Lux, used at index 0 by addLuxEntry.
     */
    private LineDataSet createLuxSet() {

        LineDataSet luxSet = new LineDataSet(null, "Lux");
        luxSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        luxSet.setLineWidth(2f);
        luxSet.enableDashedLine(10f, 5f, 0f);
        luxSet.enableDashedHighlightLine(10f, 5f, 0f);
        luxSet.setColor(Color.WHITE);
        luxSet.setCircleColor(Color.WHITE);
        luxSet.setCircleRadius(4f);
        luxSet.setFillAlpha(65);
        luxSet.setHighLightColor(Color.rgb(244, 117, 117));

        luxSet.setValueTextColor(Color.WHITE);
        luxSet.setValueTextSize(9f);
        luxSet.setDrawValues(true);
        luxSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_yellow);
            luxSet.setFillDrawable(drawable);
        } else {
            luxSet.setFillColor(Color.BLACK);
        }

        return luxSet;
    }



    /**
     * X series for the gyro chart, which addGyroEntry always adds first so that it sits at
     * data-set index 0. It is white like the single-series charts and uses the fade_yellow fill.
     */
    private LineDataSet createGyroXSet() {

        LineDataSet gyroXSet = new LineDataSet(null, "Gyroscope X");
        gyroXSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        gyroXSet.setLineWidth(2f);
        gyroXSet.enableDashedLine(10f, 5f, 0f);
        gyroXSet.enableDashedHighlightLine(10f, 5f, 0f);
        gyroXSet.setColor(Color.WHITE);
        gyroXSet.setCircleColor(Color.WHITE);
        gyroXSet.setCircleRadius(4f);
        gyroXSet.setFillAlpha(65);
        gyroXSet.setHighLightColor(Color.rgb(244, 117, 117));

        gyroXSet.setValueTextColor(Color.WHITE);
        gyroXSet.setValueTextSize(9f);
        gyroXSet.setDrawValues(true);
        gyroXSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_yellow);
            gyroXSet.setFillDrawable(drawable);
        } else {
            gyroXSet.setFillColor(Color.BLACK);
        }

        return gyroXSet;
    }

    /**
     * Y series, which addGyroEntry expects at index 1. It is drawn in red so it stands apart from
     * the white X line.
     */
    private LineDataSet createGyroYSet() {

        LineDataSet gyroYSet = new LineDataSet(null, "Gyroscope Y");
        gyroYSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        gyroYSet.setLineWidth(2f);
        gyroYSet.enableDashedLine(10f, 5f, 0f);
        gyroYSet.enableDashedHighlightLine(10f, 5f, 0f);
        // Line, circles and value text all share one colour, so each axis reads as a single colour
        // on the chart.
        gyroYSet.setColor(Color.RED);
        gyroYSet.setCircleColor(Color.RED);
        gyroYSet.setCircleRadius(4f);
        gyroYSet.setFillAlpha(65);
        gyroYSet.setHighLightColor(Color.rgb(244, 117, 117));

        gyroYSet.setValueTextColor(Color.RED);
        gyroYSet.setValueTextSize(9f);
        gyroYSet.setDrawValues(true);
        gyroYSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            gyroYSet.setFillDrawable(drawable);
        } else {
            gyroYSet.setFillColor(Color.BLACK);
        }

        return gyroYSet;
    }

    /**
     * Z series, which addGyroEntry expects at index 2. It is drawn in blue, with the same red fade
     * drawable as Y.
     */
    private LineDataSet createGyroZSet() {

        LineDataSet gyroZSet = new LineDataSet(null, "Gyroscope Z");
        gyroZSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        gyroZSet.setLineWidth(2f);
        gyroZSet.enableDashedLine(10f, 5f, 0f);
        gyroZSet.enableDashedHighlightLine(10f, 5f, 0f);
        gyroZSet.setColor(Color.BLUE);
        gyroZSet.setCircleColor(Color.BLUE);
        gyroZSet.setCircleRadius(4f);
        gyroZSet.setFillAlpha(65);
        gyroZSet.setHighLightColor(Color.rgb(244, 117, 117));

        gyroZSet.setValueTextColor(Color.BLUE);
        gyroZSet.setValueTextSize(9f);
        gyroZSet.setDrawValues(true);
        gyroZSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            gyroZSet.setFillDrawable(drawable);
        } else {
            gyroZSet.setFillColor(Color.BLACK);
        }

        return gyroZSet;
    }

    /**
     * X series of the accelerometer chart, at index 0. It is white like the gyro X line but uses
     * the fade_red drawable.
     */
    private LineDataSet createAccelerometerXSet() {

        LineDataSet accelerometerXSet = new LineDataSet(null, "Accelerometer X");
        accelerometerXSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        accelerometerXSet.setLineWidth(2f);
        accelerometerXSet.enableDashedLine(10f, 5f, 0f);
        accelerometerXSet.enableDashedHighlightLine(10f, 5f, 0f);
        accelerometerXSet.setColor(Color.WHITE);
        accelerometerXSet.setCircleColor(Color.WHITE);
        accelerometerXSet.setCircleRadius(4f);
        accelerometerXSet.setFillAlpha(65);
        accelerometerXSet.setHighLightColor(Color.rgb(244, 117, 117));

        accelerometerXSet.setValueTextColor(Color.WHITE);
        accelerometerXSet.setValueTextSize(9f);
        accelerometerXSet.setDrawValues(true);
        accelerometerXSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            accelerometerXSet.setFillDrawable(drawable);
        } else {
            accelerometerXSet.setFillColor(Color.BLACK);
        }

        return accelerometerXSet;
    }

    /**
     * Accelerometer Y series at index 1, drawn in red.
     */
    private LineDataSet createAccelerometerYSet() {

        LineDataSet accelerometerYSet = new LineDataSet(null, "Accelerometer Y");
        accelerometerYSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        accelerometerYSet.setLineWidth(2f);
        accelerometerYSet.enableDashedLine(10f, 5f, 0f);
        accelerometerYSet.enableDashedHighlightLine(10f, 5f, 0f);
        accelerometerYSet.setColor(Color.RED);
        accelerometerYSet.setCircleColor(Color.RED);
        accelerometerYSet.setCircleRadius(4f);
        accelerometerYSet.setFillAlpha(65);
        accelerometerYSet.setHighLightColor(Color.rgb(244, 117, 117));

        accelerometerYSet.setValueTextColor(Color.RED);
        accelerometerYSet.setValueTextSize(9f);
        accelerometerYSet.setDrawValues(true);
        accelerometerYSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            accelerometerYSet.setFillDrawable(drawable);
        } else {
            accelerometerYSet.setFillColor(Color.BLACK);
        }

        return accelerometerYSet;
    }

    /**
     * Accelerometer Z series at index 2, drawn in blue.
     */
    private LineDataSet createAccelerometerZSet() {

        LineDataSet accelerometerZSet = new LineDataSet(null, "Accelerometer Z");
        accelerometerZSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        accelerometerZSet.setLineWidth(2f);
        accelerometerZSet.enableDashedLine(10f, 5f, 0f);
        accelerometerZSet.enableDashedHighlightLine(10f, 5f, 0f);
        accelerometerZSet.setColor(Color.BLUE);
        accelerometerZSet.setCircleColor(Color.BLUE);
        accelerometerZSet.setCircleRadius(4f);
        accelerometerZSet.setFillAlpha(65);
        accelerometerZSet.setHighLightColor(Color.rgb(244, 117, 117));

        accelerometerZSet.setValueTextColor(Color.BLUE);
        accelerometerZSet.setValueTextSize(9f);
        accelerometerZSet.setDrawValues(true);
        accelerometerZSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            accelerometerZSet.setFillDrawable(drawable);
        } else {
            accelerometerZSet.setFillColor(Color.BLACK);
        }

        return accelerometerZSet;
    }

    /**
     * Magnetometer X series at index 0, white with the fade_red drawable.
     */
    private LineDataSet createMagXSet() {

        LineDataSet magXSet = new LineDataSet(null, "Mag. X");
        magXSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        magXSet.setLineWidth(2f);
        magXSet.enableDashedLine(10f, 5f, 0f);
        magXSet.enableDashedHighlightLine(10f, 5f, 0f);
        magXSet.setColor(Color.WHITE);
        magXSet.setCircleColor(Color.WHITE);
        magXSet.setCircleRadius(4f);
        magXSet.setFillAlpha(65);
        magXSet.setHighLightColor(Color.rgb(244, 117, 117));

        magXSet.setValueTextColor(Color.WHITE);
        magXSet.setValueTextSize(9f);
        magXSet.setDrawValues(true);
        magXSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            magXSet.setFillDrawable(drawable);
        } else {
            magXSet.setFillColor(Color.BLACK);
        }

        return magXSet;
    }


    /**
     * Magnetometer Y series at index 1, drawn in red.
     */
    private LineDataSet createMagYSet() {

        LineDataSet magYSet = new LineDataSet(null, "Mag. Y");
        magYSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        magYSet.setLineWidth(2f);
        magYSet.enableDashedLine(10f, 5f, 0f);
        magYSet.enableDashedHighlightLine(10f, 5f, 0f);
        magYSet.setColor(Color.RED);
        magYSet.setCircleColor(Color.RED);
        magYSet.setCircleRadius(4f);
        magYSet.setFillAlpha(65);
        magYSet.setHighLightColor(Color.rgb(244, 117, 117));

        magYSet.setValueTextColor(Color.RED);
        magYSet.setValueTextSize(9f);
        magYSet.setDrawValues(true);
        magYSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            magYSet.setFillDrawable(drawable);
        } else {
            magYSet.setFillColor(Color.BLACK);
        }

        return magYSet;
    }

    /**
     * Magnetometer Z series at index 2, drawn in blue.
     */
    private LineDataSet createMagZSet() {

        LineDataSet magZSet = new LineDataSet(null, "Mag. Z");
        magZSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        magZSet.setLineWidth(2f);
        magZSet.enableDashedLine(10f, 5f, 0f);
        magZSet.enableDashedHighlightLine(10f, 5f, 0f);
        magZSet.setColor(Color.BLUE);
        magZSet.setCircleColor(Color.BLUE);
        magZSet.setCircleRadius(4f);
        magZSet.setFillAlpha(65);
        magZSet.setHighLightColor(Color.rgb(244, 117, 117));

        magZSet.setValueTextColor(Color.BLUE);
        magZSet.setValueTextSize(9f);
        magZSet.setDrawValues(true);
        magZSet.setDrawFilled(false);

        // create a drawable and set as the filled area
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            magZSet.setFillDrawable(drawable);
        } else {
            magZSet.setFillColor(Color.BLACK);
        }

        return magZSet;
    }

    /**
     * Called by any of the seven charts when a point is tapped, since each init case registers
     * this fragment. It only logs the entry under the tag "Entry selected".
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        Log.i("Entry selected", e.toString());
    }

    /**
     * Called when a tap clears the selection on any chart. It only logs.
     */
    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }



    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment GraphManagerFragmentAris13.
     */
    public static GraphManagerFragmentAris13 newInstance() {
        // Sets no arguments bundle. All chart setup happens later in onCreateView.
        return new GraphManagerFragmentAris13();
    }

    /**
     * Appends one temperature sample to the chart's single series, and must be called only after
     * onCreateView. Example: a first call with 22 creates the series, adds label 1 and stores the
     * entry at x index 0, while the axis keeps its 0 to 100 start range. A second call with 25
     * adds label 2 at index 1 and rescales the axis to run from 12 to 35.
     */
    public void addTemperatureEntry(float value){
        LineData data = temperatureChart.getData();

        // getData is non-null once the init case has attached its empty LineData, so this guard
        // skips the call only if that never happened.
        if (data != null) {

            // Index 0 is null until the first call creates the series. Later calls reuse the same
            // series.
            ILineDataSet set = data.getDataSetByIndex(0);

            if (set == null) {
                set = createTemperatureSet();
                data.addDataSet(set);
            }

            // add a new x-value first
            data.addXValue(String.valueOf(set.getEntryCount() + 1));
            // The label is added before the entry so that the entry's x index, which is the series
            // count before adding, points at the new label. A count of 4 gives label 5 and index
            // 4.
            data.addEntry(new Entry(value, set.getEntryCount()), 0);


            // The count is read after adding, so rescaling starts with the second point. The
            // 10-unit margin on each side keeps the line away from the chart edges.
            if (set.getEntryCount() > 1){
                YAxis leftAxis = temperatureChart.getAxisLeft();
                leftAxis.setAxisMaxValue(data.getYMax() + 10f);
                leftAxis.setAxisMinValue(data.getYMin() - 10f);
            }

            // Refreshes the chart's cached ranges for the new point before the visible window is
            // limited and the view moved, because both steps read those ranges. Moving to the
            // label count minus 11 puts the left edge where a ten-wide window ends on the last
            // index: 25 labels give a left edge of 14 and a right edge of 24.
            temperatureChart.notifyDataSetChanged();

            // limit the number of visible entries
            temperatureChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            temperatureChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Same steps as addTemperatureEntry, with the same 10-unit margin. See the trace there.
     */
    public void addHumidityEntry(float value){
        LineData data = humidityChart.getData();

        if (data != null) {

            ILineDataSet set = data.getDataSetByIndex(0);

            if (set == null) {
                set = createHumiditySet();
                data.addDataSet(set);
            }

            // add a new x-value first
            data.addXValue(String.valueOf(set.getEntryCount() + 1));
            data.addEntry(new Entry(value, set.getEntryCount()), 0);


            // Rescales from the second point onward, the same as the temperature chart.
            if (set.getEntryCount() > 1){
                YAxis leftAxis = humidityChart.getAxisLeft();
                leftAxis.setAxisMaxValue(data.getYMax() + 10f);
                leftAxis.setAxisMinValue(data.getYMin() - 10f);
            }

            humidityChart.notifyDataSetChanged();

            // limit the number of visible entries
            humidityChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            humidityChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Same steps as addTemperatureEntry but with a 50-unit margin. Samples 1010 and 1013 give an
     * axis from 960 to 1063.
     */
    public void addPressureEntry(float value){
        LineData data = pressureChart.getData();

        if (data != null) {

            ILineDataSet set = data.getDataSetByIndex(0);

            if (set == null) {
                set = createPressureSet();
                data.addDataSet(set);
            }

            // add a new x-value first
            data.addXValue(String.valueOf(set.getEntryCount() + 1));
            data.addEntry(new Entry(value, set.getEntryCount()), 0);


            if (set.getEntryCount() > 1){
                YAxis leftAxis = pressureChart.getAxisLeft();
                leftAxis.setAxisMaxValue(data.getYMax() + 50f);
                leftAxis.setAxisMinValue(data.getYMin() - 50f);
            }

            pressureChart.notifyDataSetChanged();

            // limit the number of visible entries
            pressureChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            pressureChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Same steps as addPressureEntry with a 50-unit margin. Samples 300 and 320 give an axis from
     * 250 to 370.
     */
    public void addLuxEntry(float value){
        LineData data = luxChart.getData();

        if (data != null) {

            ILineDataSet set = data.getDataSetByIndex(0);

            if (set == null) {
                set = createLuxSet();
                data.addDataSet(set);
            }

            // add a new x-value first
            data.addXValue(String.valueOf(set.getEntryCount() + 1));
            data.addEntry(new Entry(value, set.getEntryCount()), 0);


            if (set.getEntryCount() > 1){
                YAxis leftAxis = luxChart.getAxisLeft();
                leftAxis.setAxisMaxValue(data.getYMax() + 50f);
                leftAxis.setAxisMinValue(data.getYMin() - 50f);
            }

            luxChart.notifyDataSetChanged();

            // limit the number of visible entries
            luxChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            luxChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Appends up to one sample per axis to the gyro chart, and a null argument skips that axis.
     * The X and Y series are created on any call where they are missing, and Z only when a Z value
     * arrives. Because X and Y always exist before Z is created, the indices stay 0, 1 and 2.
     */
    public void addGyroEntry(Float valueX, Float valueY, Float valueZ){
        LineData data = gyroChart.getData();

        if (data != null) {

            // getDataSetByIndex returns null for an index that holds no series yet, and the checks
            // below rely on that to find which series are missing.
            ILineDataSet setX = data.getDataSetByIndex(0);
            ILineDataSet setY = data.getDataSetByIndex(1);
            ILineDataSet setZ = data.getDataSetByIndex(2);

            if (setX == null) {
                setX = createGyroXSet();
                data.addDataSet(setX);

            }
            if (setY == null) {
                setY = createGyroYSet();
                data.addDataSet(setY);
            }

            // Only an X sample adds an x label, while Y and Z use their own entry counts as their
            // index. The three lines share labels only when every call passes all three values. If
            // X is skipped while Y is given, Y can get an index that has no label yet.
            if(valueX != null){
                // add a new x-value first
                data.addXValue(String.valueOf(setX.getEntryCount() + 1));
                // The count is read after addXValue but before addEntry, so the index matches the
                // label's position: the first X sample gets label 1 at index 0.
                data.addEntry(new Entry(valueX, setX.getEntryCount()), 0);
            }

            if (valueY != null){
                data.addEntry(new Entry(valueY, setY.getEntryCount()), 1);
            }

            if(valueZ != null){
                // Creating Z here, after X and Y already exist, places it at index 2, which is the
                // index the addEntry call below targets.
                if (setZ == null) {
                    setZ = createGyroZSet();
                    data.addDataSet(setZ);
                }

                data.addEntry(new Entry(valueZ, setZ.getEntryCount()), 2);
            }

            // Rescales from the first X point, unlike the single-series methods, and only once an
            // X point exists. The limits cover all three series because getYMax and getYMin span
            // the whole LineData. Example: X 0.5, Y -1.2 and Z 2.0 give an axis from -4.2 to 5.0.
            if (setX.getEntryCount() > 0){
                YAxis leftAxis = gyroChart.getAxisLeft();
                leftAxis.setAxisMaxValue(data.getYMax() + 3);
                leftAxis.setAxisMinValue(data.getYMin() - 3);
            }

            // Same refresh, window and scroll steps as the single-series methods. The window
            // follows the x labels, which only X samples add.
            gyroChart.notifyDataSetChanged();

            // limit the number of visible entries
            gyroChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            gyroChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Same flow as addGyroEntry, except that all three series are created up front, which fixes
     * indices 0, 1 and 2 from the first call onward.
     */
    public void addAccelerometerEntry(Float valueX, Float valueY, Float valueZ){
        LineData data = accelerometerChart.getData();

        if (data != null) {

            ILineDataSet setX = data.getDataSetByIndex(0);
            ILineDataSet setY = data.getDataSetByIndex(1);
            ILineDataSet setZ = data.getDataSetByIndex(2);

            if (setX == null) {
                setX = createAccelerometerXSet();
                data.addDataSet(setX);
            }
            if (setY == null) {
                setY = createAccelerometerYSet();
                data.addDataSet(setY);
            }
            if (setZ == null) {
                setZ = createAccelerometerZSet();
                data.addDataSet(setZ);
            }

            // X drives the labels here too, so Y and Z stay aligned only when all three values
            // arrive together.
            if(valueX != null){
                // add a new x-value first
                data.addXValue(String.valueOf(setX.getEntryCount() + 1));
                data.addEntry(new Entry(valueX, setX.getEntryCount()), 0);
            }

            if (valueY != null){
                data.addEntry(new Entry(valueY, setY.getEntryCount()), 1);
            }

            if(valueZ != null){
                data.addEntry(new Entry(valueZ, setZ.getEntryCount()), 2);
            }

            if (setX.getEntryCount() > 0){
                YAxis leftAxis = accelerometerChart.getAxisLeft();
                // One-unit margin on each side. Samples 0.1, -0.3 and 9.8 give an axis from -1.3
                // to 10.8.
                leftAxis.setAxisMaxValue(data.getYMax() + 1);
                leftAxis.setAxisMinValue(data.getYMin() - 1);
            }

            accelerometerChart.notifyDataSetChanged();

            // limit the number of visible entries
            accelerometerChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            accelerometerChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Same flow as addAccelerometerEntry, with all three series created eagerly and a 100-unit
     * axis margin.
     */
    public void addMagnetometerEntry(Float valueX, Float valueY, Float valueZ){
        LineData data = magChart.getData();

        if (data != null) {

            ILineDataSet setX = data.getDataSetByIndex(0);
            ILineDataSet setY = data.getDataSetByIndex(1);
            ILineDataSet setZ = data.getDataSetByIndex(2);

            if (setX == null) {
                setX = createMagXSet();
                data.addDataSet(setX);
            }
            if (setY == null) {
                setY = createMagYSet();
                data.addDataSet(setY);
            }
            if (setZ == null) {
                setZ = createMagZSet();
                data.addDataSet(setZ);
            }

            // Only X samples add a label, and its index is the X count taken after the label is
            // added.
            if(valueX != null){
                // add a new x-value first
                data.addXValue(String.valueOf(setX.getEntryCount() + 1));
                data.addEntry(new Entry(valueX, setX.getEntryCount()), 0);
            }

            if (valueY != null){
                data.addEntry(new Entry(valueY, setY.getEntryCount()), 1);
            }

            if(valueZ != null){
                data.addEntry(new Entry(valueZ, setZ.getEntryCount()), 2);
            }

            if (setX.getEntryCount() > 0){
                YAxis leftAxis = magChart.getAxisLeft();
                // Samples 20, -35 and 40 give an axis from -135 to 140.
                leftAxis.setAxisMaxValue(data.getYMax() + 100f);
                leftAxis.setAxisMinValue(data.getYMin() - 100f);
            }

            magChart.notifyDataSetChanged();

            // limit the number of visible entries
            magChart.setVisibleXRangeMaximum(10);

            // move to the latest entry
            magChart.moveViewToX(data.getXValCount() - 11);
        }
    }

    /**
     * Chart codes passed to GraphFragment_InitializeGraph. They must stay distinct compile-time
     * constants because the switch uses them as case labels. Their values are not tied to layout
     * position or to the order in onCreateView.
     */
    private static final int GRAPH_FRAGMENT_TEMPERATURE = 0;
    private static final int GRAPH_FRAGMENT_HUMIDITY = 1;
    private static final int GRAPH_FRAGMENT_GYRO = 2;
    private static final int GRAPH_FRAGMENT_ACCELEROMETER = 3;
    private static final int GRAPH_FRAGMENT_MAG = 4;
    private static final int GRAPH_FRAGMENT_PRESSURE = 5;
    private static final int GRAPH_FRAGMENT_LUX = 6;

}
